/*
 * Declares the one method through which a component injects a RequestLogActivity.
 */
package com.welvizo.feature.log;

public interface RequestLogActivity_GeneratedInjector {
  void injectRequestLogActivity(RequestLogActivity requestLogActivity);
}
