/*
 * Supplies the InstructionService by handing a Retrofit instance from its provider to
 * InstructionProviderModule.INSTANCE.providesInstructionService on every get call.
 */
package com.welvizo.insurer.sdk.instruction.deps;

import com.welvizo.insurer.sdk.instruction.data.network.InstructionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstructionProviderModule_ProvidesInstructionServiceFactory implements Factory<InstructionService> {
  private final Provider<Retrofit> retrofitProvider;

  public InstructionProviderModule_ProvidesInstructionServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstructionService get() {
    return providesInstructionService(retrofitProvider.get());
  }

  public static InstructionProviderModule_ProvidesInstructionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InstructionProviderModule_ProvidesInstructionServiceFactory(retrofitProvider);
  }

  public static InstructionService providesInstructionService(Retrofit retrofit) {
    // Wrapping the module result in checkNotNullFromProvides turns a null service into an
    // immediate exception at injection. Without it, the repository that receives the service would
    // hold a null field.
    return Preconditions.checkNotNullFromProvides(InstructionProviderModule.INSTANCE.providesInstructionService(retrofit));
  }
}
