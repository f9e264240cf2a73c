package com.welvizo.feature.policy.instruction.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The KeyModule map key of InstructionViewModel: the class's name, so the map is keyed without loading it.
 */
@IdentifierNameString
public final class InstructionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InstructionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.welvizo.feature.policy.instruction.viewmodel.InstructionViewModel";
}
