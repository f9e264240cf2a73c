/*
 * Builds InstructionViewModel for Dagger from two providers, one for the dispatcher source and one
 * for the instruction repository. get reads both providers and passes their values to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory.
 */
package com.welvizo.feature.instruction.viewmodel;

import com.welvizo.insurer.sdk.instruction.domain.repository.InstructionRepository;
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<InstructionRepository> instructionRepositoryProvider;

  public InstructionViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<InstructionRepository> instructionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instructionRepositoryProvider = instructionRepositoryProvider;
  }

  @Override
  public InstructionViewModel get() {
    // Reads the dispatcher provider first, then the repository provider, in constructor argument
    // order. Each call builds a new view model.
    return newInstance(dispatcherProvider.get(), instructionRepositoryProvider.get());
  }

  public static InstructionViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<InstructionRepository> instructionRepositoryProvider) {
    return new InstructionViewModel_Factory(dispatcherProvider, instructionRepositoryProvider);
  }

  /**
   * Builds the view model straight from values, for callers that already hold the dependencies.
   */
  public static InstructionViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      InstructionRepository instructionRepository) {
    return new InstructionViewModel(dispatcherProvider, instructionRepository);
  }
}
