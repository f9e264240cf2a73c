/*
 * Builds InstructionRepositoryImpl for Dagger from three providers: instruction service, common
 * storage and insurer model. get pulls one value from each provider per call and hands them to
 * newInstance, which calls the repository constructor in the same order. create only wraps the
 * providers into a factory.
 */
package com.welvizo.insurer.sdk.instruction.data;

import com.welvizo.insurer.sdk.core.persistent.CommonStorage;
import com.welvizo.insurer.sdk.instruction.data.network.InstructionService;
import com.welvizo.insurer.sdk.model.InsurerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionRepositoryImpl_Factory implements Factory<InstructionRepositoryImpl> {
  private final Provider<InstructionService> instructionServiceProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<InsurerModel> insurerModelProvider;

  public InstructionRepositoryImpl_Factory(
      Provider<InstructionService> instructionServiceProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    this.instructionServiceProvider = instructionServiceProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.insurerModelProvider = insurerModelProvider;
  }

  @Override
  public InstructionRepositoryImpl get() {
    // Nothing is cached here, so each call yields a new repository. The three dependencies are
    // shared or fresh according to their own providers.
    return newInstance(instructionServiceProvider.get(), commonStorageProvider.get(), insurerModelProvider.get());
  }

  public static InstructionRepositoryImpl_Factory create(
      Provider<InstructionService> instructionServiceProvider,
      Provider<CommonStorage> commonStorageProvider,
      Provider<InsurerModel> insurerModelProvider) {
    return new InstructionRepositoryImpl_Factory(instructionServiceProvider, commonStorageProvider, insurerModelProvider);
  }

  public static InstructionRepositoryImpl newInstance(InstructionService instructionService,
      CommonStorage commonStorage, InsurerModel insurerModel) {
    // The order is service, storage, insurer model, matching the constructor. All three types
    // differ, so a swapped argument fails to compile.
    return new InstructionRepositoryImpl(instructionService, commonStorage, insurerModel);
  }
}
