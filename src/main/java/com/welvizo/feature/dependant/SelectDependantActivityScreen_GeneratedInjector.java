/*
 * Declares the single call through which a component fills a SelectDependantActivityScreen's
 * injected members.
 */
package com.welvizo.feature.dependant;

public interface SelectDependantActivityScreen_GeneratedInjector {
  void injectSelectDependantActivityScreen(
      SelectDependantActivityScreen selectDependantActivityScreen);
}
