package com.da.b2b.feature.starter;

/**
 * Injector entry point for {@link StarterSplashScreenActivity}.
 */
public interface StarterSplashScreenActivity_GeneratedInjector {
    /**
     * Called once per activity from Hilt_StarterSplashScreenActivity.inject() to fill its fields.
     */
    void injectStarterSplashScreenActivity(
            StarterSplashScreenActivity starterSplashScreenActivity);
}
