/*
 * Declares the one method through which a BaseFragment receives its injected dependencies.
 */
package com.welvizo.lib.core.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
