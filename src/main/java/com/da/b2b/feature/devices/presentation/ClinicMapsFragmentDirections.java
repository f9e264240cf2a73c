/*
 * Builds the two argument-free navigation actions that lead from the clinic map screen, to filter
 * and to details. Each call returns a new ActionOnlyNavDirections holding just the action id.
 */
package com.da.b2b.feature.devices.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.da.b2b.feature.devices.R;

public class ClinicMapsFragmentDirections {
  /**
   * Private, so the class only serves its static factories.
   */
  private ClinicMapsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMapToFilter() {
    return new ActionOnlyNavDirections(R.id.action_map_to_filter);
  }

  @NonNull
  public static NavDirections actionMapToDetails() {
    return new ActionOnlyNavDirections(R.id.action_map_to_details);
  }
}
