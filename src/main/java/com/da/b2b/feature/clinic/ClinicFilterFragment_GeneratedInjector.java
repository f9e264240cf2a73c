package com.da.b2b.feature.clinic;

/**
 * Declares the single injection entry point, for ClinicFilterFragment only.
 */
public interface ClinicFilterFragment_GeneratedInjector {

    /**
     * Injects the dependencies into the target.
     *
     * @param target The object to inject dependencies into.
     */
    public void injectClinicFilterFragment(ClinicFilterFragment target);
}
