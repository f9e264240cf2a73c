/*
 * Declares the single method through which the generated component injects an
 * AcknowledgementActivity.
 */
package com.da.b2b.feature.claim;

public interface AcknowledgementActivity_GeneratedInjector {
  void injectAcknowledgementActivity(AcknowledgementActivity acknowledgementActivity);
}
