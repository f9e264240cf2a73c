/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create always returns the one shared
 * instance held in InstanceHolder. get boxes the result of the static provide, which forwards to
 * KeyModule.
 */
package com.welvizo.feature.instruction.viewmodel;

import dagger.internal.Factory;

public final class InstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstructionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first create call, and
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final InstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
