/*
 * Declares the hook through which a Hilt component injects a BaseUploadActivity.
 */
package com.da.b2b.feature.claim.base;

public interface BaseUploadActivity_GeneratedInjector {
  void injectBaseUploadActivity(BaseUploadActivity baseUploadActivity);
}
