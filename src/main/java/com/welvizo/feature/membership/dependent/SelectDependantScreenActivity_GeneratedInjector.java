/*
 * Declares the activity-component method that fills a SelectDependantScreenActivity's fields. The
 * Hilt base class casts its component to this type to call it.
 */
package com.welvizo.feature.membership.dependent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectDependantScreenActivity_GeneratedInjector {
  void injectSelectDependantScreenActivity(
      SelectDependantScreenActivity selectDependantScreenActivity);
}
