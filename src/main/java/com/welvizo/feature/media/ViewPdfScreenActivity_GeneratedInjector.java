/*
 * Declares the one call that injects a ViewPdfScreenActivity's dependencies.
 */
package com.welvizo.feature.media;

public interface ViewPdfScreenActivity_GeneratedInjector {
  void injectViewPdfScreenActivity(ViewPdfScreenActivity viewPdfScreenActivity);
}
