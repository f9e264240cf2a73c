package com.welvizo.feature.devices.presentation;

import com.welvizo.feature.devices.base.BaseMapsFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ClinicDetailsFragment. The component comes from Hilt_BaseFragment; this injects the
 * fragment's members, those of its bases included, when it is attached.
 */
public abstract class Hilt_ClinicDetailsFragment extends BaseMapsFragment {
  private boolean injected = false;

  Hilt_ClinicDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first keeps a second attach from injecting again.
    if (!injected) {
      injected = true;
      ((ClinicDetailsFragment_GeneratedInjector) this.generatedComponent()).injectClinicDetailsFragment(UnsafeCasts.<ClinicDetailsFragment>unsafeCast(this));
    }
  }
}
