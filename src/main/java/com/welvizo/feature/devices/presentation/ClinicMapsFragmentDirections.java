/*
 * Supplies the navigation directions for leaving the clinic map. Each of the two static factories
 * wraps one action id in an ActionOnlyNavDirections, which carries no arguments. The private
 * constructor rules out instances.
 */
package com.welvizo.feature.devices.presentation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvizo.feature.devices.R;

public class ClinicMapsFragmentDirections {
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
