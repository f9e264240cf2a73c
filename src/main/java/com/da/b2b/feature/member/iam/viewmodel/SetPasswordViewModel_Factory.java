/*
 * Builds SetPasswordViewModel instances for the Dagger graph from a dispatcher provider and an
 * UpdatePassword dependency. create wraps both providers, and get resolves them on each call
 * before handing them to newInstance.
 */
package com.da.b2b.feature.member.iam.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.iam.domain.usecase.UpdatePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Typed as UpdatePassword and passed to the constructor without change.
   */
  private final Provider<UpdatePassword> updatePasswordProvider;

  public SetPasswordViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<UpdatePassword> updatePasswordProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.updatePasswordProvider = updatePasswordProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // Resolves both providers per call, dispatcher first to match the constructor, and returns a
    // new view model.
    return newInstance(dispatcherProvider.get(), updatePasswordProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<UpdatePassword> updatePasswordProvider) {
    return new SetPasswordViewModel_Factory(dispatcherProvider, updatePasswordProvider);
  }

  /**
   * Direct construction from values already in hand, bypassing the providers.
   */
  public static SetPasswordViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      UpdatePassword updatePassword) {
    return new SetPasswordViewModel(dispatcherProvider, updatePassword);
  }
}
