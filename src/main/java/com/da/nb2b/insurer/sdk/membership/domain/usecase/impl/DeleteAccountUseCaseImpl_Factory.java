/*
 * Builds DeleteAccountUseCaseImpl objects from a Provider of MembershipRepository: create wraps
 * the provider, and each get() asks it for a repository and passes that to newInstance.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCaseImpl_Factory implements Factory<DeleteAccountUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public DeleteAccountUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCaseImpl get() {
    // The provider is asked again on every call and nothing is cached here, so each get() returns
    // a new use case; a null provider fails only at this point, with a NullPointerException.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static DeleteAccountUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new DeleteAccountUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  public static DeleteAccountUseCaseImpl newInstance(MembershipRepository membershipRepository) {
    return new DeleteAccountUseCaseImpl(membershipRepository);
  }
}
