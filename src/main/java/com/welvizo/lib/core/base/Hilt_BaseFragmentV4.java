/*
 * On attach, the fragment wraps its host's context around itself, then injects BaseFragmentV4's
 * fields from the component held by a lazily created FragmentComponentManager. componentContext,
 * disableGetContextFix and the injected flag are shared by the attach callbacks, getContext() and
 * inject(). The layout inflater and getContext() hand out wrapped contexts, so lookups made from
 * the fragment's views or context find the fragment's component. Nothing is rebuilt on later
 * attaches; the first host's wrapper is kept.
 */
package com.welvizo.lib.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Root of the BaseFragmentV4 entry points: injects BaseFragmentV4's fields when the fragment is attached and
 * hands view models the injected factory. Subclasses' own Hilt_ classes override inject().
 */
public abstract class Hilt_BaseFragmentV4 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper that getContext() returns in place of the host context. It is created on the first
   * attach and never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Captured alongside the wrapper. True means getContext() still returns the wrapper once the
   * fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked null check in componentManager() never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). One attach can run both onAttach overloads, and the fields must be injected
   * only once.
   */
  private boolean injected = false;

  Hilt_BaseFragmentV4() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to another activity would keep the old activity's context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Order matters here: the context wrapper is set up before injection starts. Because
    // initializeComponentContext() returns early once componentContext is set, a later attach
    // keeps the first wrapper.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are filled together from the current host context, and only the first time
      // through.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null once the fragment is detached, as for a plain Fragment.
   */
  @Override
  public Context getContext() {
    // Detached with the fix active: super.getContext() is null and the flag is false, so this
    // returns null. Detached with the fix disabled: the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so inflated views resolve this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager() calls this at most once per instance. Subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Created on first use; the lock keeps two threads from creating two managers.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is only taken while the manager is still missing, and the re-check
    // inside keeps it to one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failing cast or injection is not attempted again on
      // a later attach.
      injected = true;
      ((BaseFragmentV4_GeneratedInjector) this.generatedComponent()).injectBaseFragmentV4(UnsafeCasts.<BaseFragmentV4>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default, so view models that Hilt knows are built by the component and
    // the rest use the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
