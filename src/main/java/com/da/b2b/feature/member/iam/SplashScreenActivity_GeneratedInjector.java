/*
 * Declares one method that injects dependencies into a given SplashScreenActivity.
 */
package com.da.b2b.feature.member.iam;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
