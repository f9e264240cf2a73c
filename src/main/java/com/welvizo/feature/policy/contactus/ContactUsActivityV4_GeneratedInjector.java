package com.welvizo.feature.policy.contactus;

/** Generated Hilt injector stub. */
public interface ContactUsActivityV4_GeneratedInjector {
  /**
   * Implemented by the activity's component. It sets every injected field on the given activity.
   */
  void injectContactUsActivityV4(ContactUsActivityV4 contactUsActivity);
}
