/*
 * Creates BiometricDataMapperImpl objects from Android Resources, read from the provider on each
 * get() and passed to the mapper's constructor through newInstance.
 */
package com.welvizo.insurer.sdk.auth.data.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricDataMapperImpl_Factory implements Factory<BiometricDataMapperImpl> {
  private final Provider<Resources> resourceProvider;

  public BiometricDataMapperImpl_Factory(Provider<Resources> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BiometricDataMapperImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static BiometricDataMapperImpl_Factory create(Provider<Resources> resourceProvider) {
    return new BiometricDataMapperImpl_Factory(resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a Resources object; get() uses it too.
   */
  public static BiometricDataMapperImpl newInstance(Resources resource) {
    return new BiometricDataMapperImpl(resource);
  }
}
