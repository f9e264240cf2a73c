/*
 * Declares the single hook that injects dependencies into an ECardActivity instance.
 */
package com.welvizo.feature.ecard;

public interface ECardActivity_GeneratedInjector {
  void injectECardActivity(ECardActivity eCardActivity);
}
