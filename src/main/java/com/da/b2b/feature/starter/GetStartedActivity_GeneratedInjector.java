package com.da.b2b.feature.starter;

/**
 * Injector entry point for {@link GetStartedActivity}.
 */
public interface GetStartedActivity_GeneratedInjector {
    /**
     * Called once per activity from Hilt_GetStartedActivity.inject() to fill its fields.
     */
    void injectGetStartedActivity(GetStartedActivity getStartedActivity);
}
