/*
 * Declares the single method that injects a SplashScreenActivity instance.
 */
package com.welvizo.feature.auth;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
