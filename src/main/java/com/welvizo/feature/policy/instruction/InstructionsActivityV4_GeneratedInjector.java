/*
 * The activity's component implements this so that inject() can hand InstructionsActivityV4 to it.
 */
package com.welvizo.feature.policy.instruction;

public interface InstructionsActivityV4_GeneratedInjector {
  void injectInstructionsActivityV4(InstructionsActivityV4 instructionsActivityV4);
}
