/*
 * Supplies VerifyFeatureOtpUseCaseImpl instances to Dagger, resolving a MembershipRepository from
 * its Provider whenever get is called and passing it to the constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyFeatureOtpUseCaseImpl_Factory implements Factory<VerifyFeatureOtpUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public VerifyFeatureOtpUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public VerifyFeatureOtpUseCaseImpl get() {
    // One fresh use case per call, and this factory keeps no reference to the objects it returns.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static VerifyFeatureOtpUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new VerifyFeatureOtpUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static VerifyFeatureOtpUseCaseImpl newInstance(
      MembershipRepository membershipRepository) {
    return new VerifyFeatureOtpUseCaseImpl(membershipRepository);
  }
}
