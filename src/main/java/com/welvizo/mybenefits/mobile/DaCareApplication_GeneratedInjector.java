package com.welvizo.mybenefits.mobile;

/**
 * Injector entry point for {@link DaCareApplication}.
 */
public interface DaCareApplication_GeneratedInjector {
    /**
     * Called once from Hilt_DaCareApplication.onCreate() to fill the application's fields.
     */
    void injectDaCareApplication(DaCareApplication daCareApplication);
}
