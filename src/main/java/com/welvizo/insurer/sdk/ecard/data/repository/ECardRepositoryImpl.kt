/*
 * Fetches a member's e-card details from the network service and turns the reply into an
 * AdeptEcardStatus. Each request carries the stored headers, including the OTP token, and the
 * injected insurer code. The reply is checked first for the OTP error code and then for the status
 * code, and card data goes through the injected mapper.
 */
package com.welvizo.insurer.sdk.ecard.data.repository

import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.ecard.data.network.ECardNetworkService
import com.welvizo.insurer.sdk.ecard.data.network.model.response.ECardData
import com.welvizo.insurer.sdk.ecard.domain.model.AdeptEcardStatus
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailModel
import com.welvizo.insurer.sdk.ecard.domain.model.ECardDetailRequestModel
import com.welvizo.insurer.sdk.ecard.domain.repository.ECardRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class ECardRepositoryImpl
@Inject constructor(
    private val eCardNetworkService: ECardNetworkService,
    private val eCardDataMapper: Mapper<ECardData, ECardDetailModel>,
    private val commonStorage: CommonStorage,
    private val insurerModel: InsurerModel
): ECardRepository {
    override suspend fun getECardDetail(request: ECardDetailRequestModel): AdeptEcardStatus {
        return try {
            val headerMap = commonStorage.headerMapsWithOtpToken
            val insurerCode = insurerModel.insurerCode
            val response = eCardNetworkService.getECardDetail(
                headerMap,
                insurerCode,
                request
            )
            // A missing errorCode leaves null here, which fails the 101 test, so the check falls
            // through to the status code.
            val errorCode = response.errorCode?.orDefault(-1)
            // 101: the OTP token is no longer accepted, a new OTP is required
            if (errorCode == 101) {
                commonStorage.putOtpToken("")
                return AdeptEcardStatus.EcardRequireOTP(response.statusDescription)
            }
            // The OTP check runs first, so a 101 error wins even when statusCode is "200". A "200"
            // without eCardData is reported with isEmptyEcard true, and any other status with it
            // false.
            if (response.statusCode == "200") {
                if (response.eCardData != null) {
                    return AdeptEcardStatus.EcardSuccess(eCardDataMapper.map(response.eCardData))
                }
                return AdeptEcardStatus.EcardError(true, Throwable(response.statusDescription))
            } else {
                return AdeptEcardStatus.EcardError(false, Throwable(response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AdeptEcardStatus.EcardError(false, e)
        }
    }
}
