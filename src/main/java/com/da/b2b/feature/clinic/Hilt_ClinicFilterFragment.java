package com.da.b2b.feature.clinic;

import android.content.Context;

import com.welvizo.lib.core.base.BaseFragmentV4;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ClinicFilterFragment extends this; the injection scheme sits above BaseFragmentV4, whose own Hilt_ base holds the
 * fragment's component.
 */
public abstract class Hilt_ClinicFilterFragment extends BaseFragmentV4 {
  private boolean injected = false;

  Hilt_ClinicFilterFragment() {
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
      ((ClinicFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClinicFilterFragment(UnsafeCasts.<ClinicFilterFragment>unsafeCast(this));
    }
  }
}
