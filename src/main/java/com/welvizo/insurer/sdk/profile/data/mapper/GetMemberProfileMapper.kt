/*
 * Converts the member-profile payload from a network response into the domain profile model used
 * by the rest of the SDK. The mapper has no fields and an empty injected constructor, so one
 * instance can map any number of responses.
 */
package com.welvizo.insurer.sdk.profile.data.mapper

import com.welvizo.insurer.sdk.profile.data.network.model.response.ProfileMemberApiResponseData
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Each source field maps onto the model field of the same name.
 */
internal class GetMemberProfileMapper @Inject constructor() :
    Mapper<ProfileMemberApiResponseData, MemberProfileModel> {

    /**
     * No null reaches the model. Every text field falls back to an empty string, id falls back to
     * 0 and the panel-claim flag to false. A payload with only name set therefore maps to a model
     * whose other strings are empty, with id 0 and the flag false.
     */
    override fun map(input: ProfileMemberApiResponseData) = MemberProfileModel(
        name = input.name.orEmpty(),
        gender = input.gender.orEmpty(),
        dateOfBirth = input.dateOfBirth.orEmpty(),
        nationality = input.nationality.orEmpty(),
        mobileNumber = input.mobileNumber.orEmpty(),
        countryCode = input.countryCode.orEmpty(),
        email = input.email.orEmpty(),
        addressLine1 = input.addressLine1.orEmpty(),
        addressLine2 = input.addressLine2.orEmpty(),
        postalCode = input.postalCode.orEmpty(),
        id = input.id ?: 0,
        createdBy = input.createdBy.orEmpty(),
        createdTime = input.createdTime.orEmpty(),
        modifiedBy = input.modifiedBy.orEmpty(),
        modifiedTime = input.modifiedTime.orEmpty(),
        bankCode = input.bankCode.orEmpty(),
        bankName = input.bankName.orEmpty(),
        accountNo = input.accountNo.orEmpty(),
        branchCode = input.branchCode.orEmpty(),
        accountName = input.accountName.orEmpty(),
        isPanelClaimNotificationDisabled = input.isPanelClaimNotificationDisabled ?: false
    )

}
