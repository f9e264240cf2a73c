package com.welvizo.feature.clinics.presentation;

import com.welvizo.lib.core.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ClinicFilterFragment. The component comes from Hilt_BaseFragment; this injects the
 * fragment's members, those of its bases included, when it is attached.
 */
public abstract class Hilt_ClinicFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ClinicFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first keeps a second attach from injecting again.
    if (!injected) {
      injected = true;
      ((ClinicFilterFragment_GeneratedInjector) this.generatedComponent()).injectClinicFilterFragment(UnsafeCasts.<ClinicFilterFragment>unsafeCast(this));
    }
  }
}
