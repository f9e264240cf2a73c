/*
 * Declares the single method the activity's component implements to inject fields into a
 * ProfileScreenActivity.
 */
package com.welvizo.feature.member;

public interface ProfileScreenActivity_GeneratedInjector {
  void injectProfileScreenActivity(ProfileScreenActivity profileScreenActivity);
}
