package com.welvizo.insurer.sdk.profile.data.mapper

import com.welvizo.insurer.sdk.profile.data.network.model.response.ProfileMemberApiResponseData
import com.welvizo.insurer.sdk.profile.domain.model.MemberProfileModel
import com.welvizo.lib.core.base.Mapper
import javax.inject.Inject

/**
 * Source names like addressLine1 map onto lowercase model names like addressline1.
 */
internal class GetMemberProfileMapper @Inject constructor() :
    Mapper<ProfileMemberApiResponseData, MemberProfileModel> {

    /**
     * Nulls never pass through: missing strings become empty, a missing id becomes 0 and a missing
     * flag false, so callers cannot tell an absent value from an empty one or a real 0.
     */
    override fun map(input: ProfileMemberApiResponseData) = MemberProfileModel(
        name = input.name.orEmpty(),
        gender = input.gender.orEmpty(),
        dateOfBirth = input.dateOfBirth.orEmpty(),
        nationality = input.nationality.orEmpty(),
        mobileNumber = input.mobileNumber.orEmpty(),
        countryCode = input.countryCode.orEmpty(),
        email = input.email.orEmpty(),
        addressline1 = input.addressLine1.orEmpty(),
        addressline2 = input.addressLine2.orEmpty(),
        postalcode = input.postalCode.orEmpty(),
        id = input.id ?: 0,
        createdby = input.createdBy.orEmpty(),
        createdtime = input.createdTime.orEmpty(),
        modifiedby = input.modifiedBy.orEmpty(),
        modifiedtime = input.modifiedTime.orEmpty(),
        bankcode = input.bankCode.orEmpty(),
        bankname = input.bankName.orEmpty(),
        accountno = input.accountNo.orEmpty(),
        branchcode = input.branchCode.orEmpty(),
        accountname = input.accountName.orEmpty(),
        isPanelClaimNotificationDisabled = input.isPanelClaimNotificationDisabled ?: false
    )

}
