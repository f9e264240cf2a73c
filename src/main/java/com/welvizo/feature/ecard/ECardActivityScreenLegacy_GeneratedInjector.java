/*
 * Declares the single hook that injects dependencies into an ECardActivityScreenLegacy.
 */
package com.welvizo.feature.ecard;

public interface ECardActivityScreenLegacy_GeneratedInjector {
  void injectECardActivityScreenLegacy(ECardActivityScreenLegacy eCardActivityScreenLegacy);
}
