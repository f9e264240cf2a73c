/*
 * Builds MultiInsurerMembershipDetailUseCase objects from three providers, for
 * MembershipRepository, BrokerRepository and InsurerModel, so each use case gets both repositories
 * plus the insurer model; get() resolves all three and newInstance calls the constructor.
 */
package com.da.nb2b.insurer.sdk.membership.domain.usecase.impl;

import com.welvizo.insurer.sdk.model.InsurerModel;
import com.da.nb2b.insurer.sdk.iam.domain.repository.BrokerRepository;
import com.da.nb2b.insurer.sdk.membership.domain.repository.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiInsurerMembershipDetailUseCase_Factory implements Factory<MultiInsurerMembershipDetailUseCase> {
  /**
   * The three providers are kept as given and read only in get(), so they must stay usable for as
   * long as this factory hands out instances.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<BrokerRepository> brokerRepositoryProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public MultiInsurerMembershipDetailUseCase_Factory(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<BrokerRepository> brokerRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.brokerRepositoryProvider = brokerRepositoryProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public MultiInsurerMembershipDetailUseCase get() {
    // Resolution order is membership repository, broker repository, then insurer model; a failure
    // in one provider ends the call before the later providers are asked.
    return newInstance(membershipRepositoryProvider.get(), brokerRepositoryProvider.get(), insurerModelProvider.get());
  }

  public static MultiInsurerMembershipDetailUseCase_Factory create(
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<BrokerRepository> brokerRepositoryProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new MultiInsurerMembershipDetailUseCase_Factory(membershipRepositoryProvider, brokerRepositoryProvider, insurerModelProvider);
  }

  /**
   * All three parameter types are distinct, so swapping two arguments here fails to compile rather
   * than wiring the wrong object.
   */
  public static MultiInsurerMembershipDetailUseCase newInstance(
      MembershipRepository membershipRepository, BrokerRepository brokerRepository,
      InsurerModel insurerModel) {
    return new MultiInsurerMembershipDetailUseCase(membershipRepository, brokerRepository, insurerModel);
  }
}
