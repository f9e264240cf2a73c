/*
 * A single-method callback for row taps, so a lambda can be passed.
 */
package com.welvizo.feature.instruction.adapter.listener

import com.welvizo.insurer.sdk.instruction.domain.model.InstructionModel

fun interface InstructionHandler {
    fun onModelClicked(model: InstructionModel)
}
