/*
 * Builds RequestFeatureOtpUseCaseImpl objects from a Provider of MembershipRepository; get()
 * resolves the repository each time and passes it through newInstance to the constructor, keeping
 * no instance of its own.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFeatureOtpUseCaseImpl_Factory implements Factory<RequestFeatureOtpUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public RequestFeatureOtpUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public RequestFeatureOtpUseCaseImpl get() {
    return newInstance(membershipRepositoryProvider.get());
  }

  public static RequestFeatureOtpUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new RequestFeatureOtpUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  /**
   * newInstance is static and does not use the provider, so it can build the use case from any
   * repository directly, bypassing the stored provider.
   */
  public static RequestFeatureOtpUseCaseImpl newInstance(
      MembershipRepository membershipRepository) {
    return new RequestFeatureOtpUseCaseImpl(membershipRepository);
  }
}
