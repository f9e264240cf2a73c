/*
 * Declares the one method through which a BaseFragmentV4 receives its injected dependencies.
 */
package com.welvizo.lib.core.base;

public interface BaseFragmentV4_GeneratedInjector {
  void injectBaseFragmentV4(BaseFragmentV4 baseFragmentV4);
}
