/*
 * Converts contact data models into domain models: map turns each nullable text field into an
 * empty string with orEmpty, and mapConfig passes the two update permissions through
 * orDefault(false). The class holds no state, so the two methods can be called in any order.
 */
package com.da.nb2b.insurer.sdk.membership.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.membership.data.model.ContactDataModel
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipContactConfigurationDataModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactConfigurationModel
import com.da.nb2b.insurer.sdk.membership.domain.model.ContactModel
import javax.inject.Inject

class ContactDataMapper @Inject constructor() {

    fun map(input: ContactDataModel) = with(input) {
        // companyPolicyId is not set here; MembershipDataMapper adds it afterwards by copying this
        // result.
        ContactModel(
            id = id,
            memberPolicyId = memberPolicyId.orEmpty(),
            alternativeEmail = alternativeEmail.orEmpty(),
            homePhone = homePhone.orEmpty(),
            homePhonePrefix = homePhonePrefix.orEmpty(),
            mobilePhone = mobilePhone.orEmpty(),
            mobilePhonePrefix = mobilePhonePrefix.orEmpty(),
            primaryEmail = primaryEmail.orEmpty()
        )
    }

    fun mapConfig(input: MembershipContactConfigurationDataModel) = with(input) {
        ContactConfigurationModel(
            allowUpdateEmail = allowUpdateEmail.orDefault(false),
            allowUpdatePhoneNumber = allowUpdatePhoneNumber.orDefault(false)
        )
    }

}
