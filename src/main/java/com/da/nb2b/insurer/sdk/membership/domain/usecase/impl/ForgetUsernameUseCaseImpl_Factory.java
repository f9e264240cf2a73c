/*
 * Builds ForgetUsernameUseCaseImpl objects from a Provider of MembershipRepository, resolving the
 * repository at each get() rather than when the factory is created.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetUsernameUseCaseImpl_Factory implements Factory<ForgetUsernameUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public ForgetUsernameUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public ForgetUsernameUseCaseImpl get() {
    // Because the repository is fetched here, the provider is not called before the first get(); a
    // null provider raises a NullPointerException only at this point.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static ForgetUsernameUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new ForgetUsernameUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  public static ForgetUsernameUseCaseImpl newInstance(MembershipRepository membershipRepository) {
    return new ForgetUsernameUseCaseImpl(membershipRepository);
  }
}
