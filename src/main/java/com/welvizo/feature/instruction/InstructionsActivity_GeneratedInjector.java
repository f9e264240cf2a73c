/*
 * Declares the one method through which a component injects an InstructionsActivity.
 */
package com.welvizo.feature.instruction;

public interface InstructionsActivity_GeneratedInjector {
  void injectInstructionsActivity(InstructionsActivity instructionsActivity);
}
