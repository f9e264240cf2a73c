/*
 * Attaching the sheet builds, once, a context wrapper tied to its component manager and then
 * injects BottomSheetVideoConsultation through the component that manager produces. The manager is
 * created on first use, and inject() casts its component to the generated injector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated in the sheet resolve through
 * the same component. componentContext and injected keep their first values, so a later attach
 * neither rebuilds the wrapper nor injects again.
 */
package com.welvizo.feature.policy.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the video consultation bottom sheet: gives it a fragment component when it is
 * attached and hands view models the injected factory.
 */
public abstract class Hilt_BottomSheetVideoConsultation extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is made; when true, getContext returns the wrapper even after the
   * fragment has lost its host context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the second onAttach overload run for the same attach skips
   * injection.
   */
  private boolean injected = false;

  Hilt_BottomSheetVideoConsultation() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to another activity would keep the old activity's context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads can run for one attach; the null check in initializeComponentContext and the
    // flag in inject make the second call do nothing.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is needed here, because this class's getContext calls back into this
      // method and would recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null once the fragment is detached, as for a plain Fragment.
   */
  @Override
  public Context getContext() {
    // With the fix disabled the check is skipped, and the wrapper from the first attach is
    // returned even when the fragment has no host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The platform inflater is wrapped again so views inflated for the sheet get a context that
    // leads to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Created on first use; the lock keeps two threads from creating two managers.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once per instance; being protected, a subclass can supply its own manager
          // here.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetVideoConsultation_GeneratedInjector) this.generatedComponent()).injectBottomSheetVideoConsultation(UnsafeCasts.<BottomSheetVideoConsultation>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the default factory as its delegate, so view models are served by
    // Hilt's factory first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
