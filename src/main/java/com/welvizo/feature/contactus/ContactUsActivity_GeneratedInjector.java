/*
 * Declares the call through which a Hilt component injects a ContactUsActivity.
 */
package com.welvizo.feature.contactus;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity unsafeCastedActivity);
}
