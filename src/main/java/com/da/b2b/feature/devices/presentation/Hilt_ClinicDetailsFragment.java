package com.da.b2b.feature.devices.presentation;

import android.content.Context;

import com.da.b2b.feature.devices.base.BaseMapsFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ClinicDetailsFragment extends this; the injection scheme sits above BaseMapsFragment, whose own Hilt_ base holds the
 * fragment's component.
 */
public abstract class Hilt_ClinicDetailsFragment extends BaseMapsFragment {
  private boolean injected = false;

  Hilt_ClinicDetailsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection waits for the attach, when the host activity's component can be reached.
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so the base's own onAttach call and this one inject only once.
      injected = true;
      ((ClinicDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClinicDetailsFragment(UnsafeCasts.<ClinicDetailsFragment>unsafeCast(this));
    }
  }
}
