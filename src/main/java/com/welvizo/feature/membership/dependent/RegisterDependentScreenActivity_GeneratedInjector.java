/*
 * Declares the activity-component method that fills a RegisterDependentScreenActivity's fields.
 * The Hilt base class casts its component to this type to call it.
 */
package com.welvizo.feature.membership.dependent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterDependentScreenActivity_GeneratedInjector {
  void injectRegisterDependentScreenActivity(
      RegisterDependentScreenActivity registerDependentScreenActivity);
}
