/*
 * Builds InstructionViewModel for Dagger from two providers: a coroutine dispatcher provider and
 * the instruction use case. The constructor only stores the providers. Each get() resolves both
 * providers and passes the results to newInstance, which is the only method here that calls the
 * view model constructor. create() is a static equivalent of the constructor.
 */
package com.welvizo.feature.policy.instruction.viewmodel;

import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;
import com.da.nb2b.insurer.sdk.policy.domain.usecase.GetInstructionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<GetInstructionUseCase> getInstructionUseCaseProvider;

  public InstructionViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetInstructionUseCase> getInstructionUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getInstructionUseCaseProvider = getInstructionUseCaseProvider;
  }

  @Override
  public InstructionViewModel get() {
    // The providers are read here rather than when the factory is built, so each view model
    // receives whatever instance each provider yields at that moment.
    return newInstance(dispatcherProvider.get(), getInstructionUseCaseProvider.get());
  }

  public static InstructionViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<GetInstructionUseCase> getInstructionUseCaseProvider) {
    return new InstructionViewModel_Factory(dispatcherProvider, getInstructionUseCaseProvider);
  }

  public static InstructionViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      GetInstructionUseCase getInstructionUseCase) {
    return new InstructionViewModel(dispatcherProvider, getInstructionUseCase);
  }
}
