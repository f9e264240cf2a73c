/*
 * Supplies ValidateMemberBankDetailUseCaseImpl instances to Dagger, taking the
 * MembershipRepository from its Provider each time get runs.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateMemberBankDetailUseCaseImpl_Factory implements Factory<ValidateMemberBankDetailUseCaseImpl> {
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public ValidateMemberBankDetailUseCaseImpl_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public ValidateMemberBankDetailUseCaseImpl get() {
    // No caching happens here, so two get calls return two distinct use case objects.
    return newInstance(membershipRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it stores the Provider without resolving it.
   */
  public static ValidateMemberBankDetailUseCaseImpl_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new ValidateMemberBankDetailUseCaseImpl_Factory(membershipRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, bypassing the
   * Provider.
   */
  public static ValidateMemberBankDetailUseCaseImpl newInstance(
      MembershipRepository membershipRepository) {
    return new ValidateMemberBankDetailUseCaseImpl(membershipRepository);
  }
}
