/*
 * Builds UpdateMemberBankDetailUseCaseImpl objects for Dagger. It takes a MembershipRepository
 * from a Provider at the moment get is called and passes it to the use case constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMemberBankDetailUseCaseImpl_Factory implements Factory<UpdateMemberBankDetailUseCaseImpl> {
  /**
   * Held unresolved so the repository is looked up only when get runs, not when this factory is
   * built.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public UpdateMemberBankDetailUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public UpdateMemberBankDetailUseCaseImpl get() {
    // Every call makes a new use case, while whether the repository itself is shared depends on
    // how its Provider is bound.
    return newInstance(membershipRepositoryProvider.get());
  }

  public static UpdateMemberBankDetailUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new UpdateMemberBankDetailUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  public static UpdateMemberBankDetailUseCaseImpl newInstance(
      MembershipRepository membershipRepository) {
    return new UpdateMemberBankDetailUseCaseImpl(membershipRepository);
  }
}
