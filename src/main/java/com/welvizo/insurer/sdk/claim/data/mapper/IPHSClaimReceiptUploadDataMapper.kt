package com.welvizo.insurer.sdk.claim.data.mapper

import com.welvizo.insurer.sdk.claim.data.network.request.IPHSClaimReceiptUploaded
import com.welvizo.insurer.sdk.claim.domain.model.ClaimFileUploadModel
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

internal class IPHSClaimReceiptUploadDataMapper @Inject constructor(
    private val commonStorage: CommonStorage
) : Mapper<ClaimFileUploadModel, IPHSClaimReceiptUploaded> {

    override fun map(input: ClaimFileUploadModel): IPHSClaimReceiptUploaded {
        // createdBy and modifiedBy both come from the stored username read at mapping time, not
        // from the input, so they always match. remarks is filled with relativePath as well.
        return IPHSClaimReceiptUploaded(
            createdBy = commonStorage.username,
            modifiedBy = commonStorage.username,
            originalFileName = input.originalFileName,
            relativePath = input.relativePath,
            remarks = input.relativePath
        )
    }
}
