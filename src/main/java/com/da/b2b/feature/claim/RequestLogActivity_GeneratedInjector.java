/*
 * Declares how the generated component injects a RequestLogActivity; Hilt_RequestLogActivity calls
 * it once.
 */
package com.da.b2b.feature.claim;

public interface RequestLogActivity_GeneratedInjector {
  void injectRequestLogActivity(RequestLogActivity requestLogActivity);
}
