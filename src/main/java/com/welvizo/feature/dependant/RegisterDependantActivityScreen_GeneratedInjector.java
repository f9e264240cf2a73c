/*
 * Declares the single call through which a component fills a RegisterDependantActivityScreen's
 * injected members.
 */
package com.welvizo.feature.dependant;

public interface RegisterDependantActivityScreen_GeneratedInjector {
  void injectRegisterDependantActivityScreen(
      RegisterDependantActivityScreen registerDependantActivityScreen);
}
