/*
 * Maps claim request logs in both directions: incoming paginated log lists become domain holders,
 * and a domain log request becomes the data model sent out. The list path replaces every missing
 * string so the domain side sees no nulls. The request path copies each field as given and
 * rebuilds only the supporting document entries in the data-layer type.
 */
package com.da.nb2b.insurer.sdk.claim.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.claim.data.model.RequestLogDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.SimpleLogDataModel
import com.da.nb2b.insurer.sdk.claim.data.model.SupportingDocDataModel
import com.da.nb2b.insurer.sdk.claim.domain.model.ListLogHolderModel
import com.da.nb2b.insurer.sdk.claim.domain.model.RequestLogModel
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleLogModel
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve both mapping directions.
 */
class LogDataMapper @Inject constructor() {
    /**
     * Null data gives an empty list, and every null string becomes empty.
     */
    fun map(input: BaseNetworkPaginationDataResponse<List<SimpleLogDataModel>>): ListLogHolderModel {
        // Items keep the response's order. The page number, size and total count are copied into
        // PaginationModel, with page read without a null check.
        return ListLogHolderModel(
            logs = input.data.orEmpty().map { simpleLogDataModel ->
                SimpleLogModel(
                    id = simpleLogDataModel.id.orEmpty(),
                    status = simpleLogDataModel.status.orEmpty(),
                    providerCompanyName = simpleLogDataModel.providerCompanyName.orEmpty(),
                    admissionDate = simpleLogDataModel.admissionDate.orEmpty(),
                    dischargeDate = simpleLogDataModel.dischargeDate.orEmpty(),
                    requestLogNo = simpleLogDataModel.requestLogNo.orEmpty(),
                    insertDateTime = simpleLogDataModel.insertDateTime.orEmpty(),
                    statusCode = simpleLogDataModel.statusCode.orEmpty()
                )
            },
            paginationModel = PaginationModel(
                number = input.page.number.orDefault(),
                totalItems = input.page.totalItems.orDefault(),
                size = input.page.size.orDefault()
            )
        )
    }

    /**
     * Builds the outgoing request model from a RequestLogModel; values pass through unchanged,
     * with no defaults applied.
     */
    fun map(input: RequestLogModel): RequestLogDataModel {
        // Each supporting document keeps its content type, creation date, original file name and
        // uuid, with one output entry per input entry in the same order.
        return RequestLogDataModel(
            providerCompanyId = input.providerCompanyId,
            providerCompanyName = input.providerCompanyName,
            admissionDate = input.admissionDate,
            dischargeDate = input.dischargeDate,
            countryCode = input.countryCode,
            phoneNumber = input.phoneNumber,
            email = input.email,
            employmentLessThanOneYear = input.employmentLessThanOneYear,
            medicalCondition = input.medicalCondition,
            treatmentDetails = input.treatmentDetails,
            supportingDoc = input.supportingDoc.map { doc ->
                SupportingDocDataModel(
                    contentType = doc.contentType,
                    createdAtDate = doc.createdAtDate,
                    originalFileName = doc.originalFileName,
                    uuid = doc.uuid
                )
            },
            logType = input.logType,
            companyName = input.companyName,
            memberSignatureUuid = input.memberSignatureUuid
        )
    }
}
