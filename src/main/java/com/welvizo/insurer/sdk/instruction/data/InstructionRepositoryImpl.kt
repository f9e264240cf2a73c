/*
 * Fetches the instruction list for the stored dependent and policy holder and turns the service
 * response into an AdeptInstructionState. getInstructions reads both IDs and the OTP token from
 * CommonStorage and the insurer code from InsurerModel, then calls InstructionService. It picks
 * one of three outcomes: RequireOTP for error code 101, a mapped Success list, or an empty
 * Success. Exceptions become Error, except cancellation.
 */
package com.welvizo.insurer.sdk.instruction.data

import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.instruction.data.model.InstructionReqModel
import com.welvizo.insurer.sdk.instruction.data.network.InstructionService
import com.welvizo.insurer.sdk.instruction.domain.model.AdeptInstructionState
import com.welvizo.insurer.sdk.instruction.domain.model.InstructionModel
import com.welvizo.insurer.sdk.instruction.domain.repository.InstructionRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.utils.orDefault
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

internal class InstructionRepositoryImpl @Inject constructor(
    private val instructionService: InstructionService,
    private val commonStorage: CommonStorage,
    private val insurerModel: InsurerModel,
) : InstructionRepository {
    /**
     * Never throws an Exception other than CancellationException, which is rethrown. Every other
     * failure is returned as Error.
     */
    override suspend fun getInstructions(): AdeptInstructionState {
        return try {
            // Arguments are positional: dependentId fills dependentID and policyHolderSelected
            // fills policyHolderID, which are serialized as DependentID and PolicyHolderID.
            val instructionReqModel =
                InstructionReqModel(
                    commonStorage.dependentId,
                    commonStorage.policyHolderSelected,
                )
            val headerMap = mapOf(
                Pair("Content-Type", "application/json"),
                Pair("OTP-Token", commonStorage.otpToken),
            )
            val _insurerCode = insurerModel.insurerCode
            val getInstuctionsResponse = instructionService.getInstructions(headerMap, _insurerCode, instructionReqModel)
            // Error code 101 is checked before statusCode, so such a response yields RequireOTP
            // even with status 200. The stored token is replaced with an empty string before
            // returning.
            if (getInstuctionsResponse.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                AdeptInstructionState.RequireOTP(
                    message = getInstuctionsResponse.customDescription.orDefault("Something went wrong, please try again!"),
                )
            } else {
                val _instructionData = getInstuctionsResponse.data
                // A non-200 status or a null data list is not treated as an error here. For
                // example, status 500 with data present still returns Success(emptyList()).
                if (getInstuctionsResponse.statusCode == HttpURLConnection.HTTP_OK && _instructionData != null) {
                    // Each response item becomes one InstructionModel with the same five fields,
                    // in response order. sortOrder is copied but not used to reorder.
                    val _instructionModels = _instructionData.map { instructionData ->
                        InstructionModel(
                            description = instructionData.description,
                            name = instructionData.name,
                            parentMobileAppInstructionsID = instructionData.parentMobileAppInstructionsID,
                            showInMobileApp = instructionData.showInMobileApp,
                            sortOrder = instructionData.sortOrder,
                        )
                    }
                    AdeptInstructionState.Success(_instructionModels)
                } else {
                    AdeptInstructionState.Success(emptyList())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AdeptInstructionState.Error(e)
        }
    }
}
