/*
 * Declares the callback that instruction rows call when their header is clicked.
 */
package com.welvizo.feature.policy.instruction.adapter

import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel

interface InstructionHandler {

    fun onModelClicked(model: InstructionModel)
}
