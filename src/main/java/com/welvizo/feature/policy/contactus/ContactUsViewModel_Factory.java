/*
 * Builds the contact-us view model from a provider of the insurer contact use case. get() asks the
 * provider for a value and passes it to newInstance(), which calls the constructor.
 */
package com.welvizo.feature.policy.contactus;

import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInsurerContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Generated Hilt factory. */
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider;

  public ContactUsViewModel_Factory(
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider) {
    this.getInsurerContactUseCaseProvider = getInsurerContactUseCaseProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The provider is consulted on each get() call, so the use case is resolved for each view
    // model instance, subject to its binding scope.
    return newInstance(getInsurerContactUseCaseProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<GetInsurerContactUseCase> getInsurerContactUseCaseProvider) {
    return new ContactUsViewModel_Factory(getInsurerContactUseCaseProvider);
  }

  public static ContactUsViewModel newInstance(
      GetInsurerContactUseCase getInsurerContactUseCase) {
    return new ContactUsViewModel(getInsurerContactUseCase);
  }
}
