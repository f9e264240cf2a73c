/*
 * Declares a Retrofit endpoint that POSTs an instruction request body with caller-supplied headers
 * to an insurer-specific path and returns the instruction list inside an OTP-aware response
 * wrapper.
 */
package com.welvizo.insurer.sdk.instruction.data.network

import com.welvizo.insurer.sdk.core.network.model.BaseOtpNetworkResponse
import com.welvizo.insurer.sdk.instruction.data.model.InstructionData
import com.welvizo.insurer.sdk.instruction.data.model.InstructionReqModel
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface InstructionService {
    @POST(GET_INSTRUCTION_END_POINT)
    suspend fun getInstructions(
        @HeaderMap headerMap: Map<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body instructionReqModel:InstructionReqModel
    ): BaseOtpNetworkResponse<List<InstructionData>>

    companion object {
        // Retrofit fills {insurerCode} from the insurerCode argument, and the leading slash makes
        // the path resolve from the base URL's host root.
        private const val GET_INSTRUCTION_END_POINT = "/group-policy-{insurerCode}/api/MobileAppInstructionsApi/GetMobileAppInstructionsForMemberWithOTP"
    }
}
