/*
 * Declares the one method through which a BaseActivityV4 receives its injected dependencies.
 */
package com.welvizo.lib.core.base;

public interface BaseActivityV4_GeneratedInjector {
  void injectBaseActivityV4(BaseActivityV4 baseActivityV4);
}
