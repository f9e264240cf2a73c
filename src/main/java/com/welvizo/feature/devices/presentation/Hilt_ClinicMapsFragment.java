package com.welvizo.feature.devices.presentation;

import com.welvizo.feature.devices.base.BaseMapsFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ClinicMapsFragment. The component comes from Hilt_BaseFragment; this injects the
 * fragment's members, those of its bases included, when it is attached.
 */
public abstract class Hilt_ClinicMapsFragment extends BaseMapsFragment {
  private boolean injected = false;

  Hilt_ClinicMapsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first keeps a second attach from injecting again.
    if (!injected) {
      injected = true;
      ((ClinicMapsFragment_GeneratedInjector) this.generatedComponent()).injectClinicMapsFragment(UnsafeCasts.<ClinicMapsFragment>unsafeCast(this));
    }
  }
}
