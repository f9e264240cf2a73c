/*
 * Parses membership JSON with the shared Moshi instance and maps it through MembershipDataMapper,
 * which reads the stored user holder to mark the selected policy. Contact, address and detail
 * entries are tied to policies by member_policy_id. Activity, plan state and end date are derived
 * per policy. The second test checks that a policy without its own end_date still appears.
 */
package com.da.nb2b.insurer.sdk.membership

import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorageImpl
import com.da.nb2b.insurer.sdk.membership.data.mapper.ContactDataMapper
import com.da.nb2b.insurer.sdk.membership.data.mapper.MembershipDataMapper
import com.da.nb2b.insurer.sdk.membership.data.model.MembershipDataModel
import com.da.nb2b.insurer.sdk.membership.domain.model.UserHolderModel
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MembershipDataMapperTest {

    @Test
    fun membershipDetailIsMappedAgainstTheStoredSelection() {
        val moshi = SharedCoreProviderModule.providesNb2bMoshi()
        // The storage is backed by the Robolectric application's preferences, so the mapper reads
        // the user holder written just below.
        val storage = Nb2bLocalStorageImpl(
            RuntimeEnvironment.getApplication().getSharedPreferences("membership", Context.MODE_PRIVATE), moshi,
        )
        // Only the second policy matches this selection, with company id cp2 and internal id mp2.
        storage.putUserHolderModel(
            UserHolderModel(username = "member", memberId = "m1", memberSelectedPolicyId = "cp2", memberSelectedPolicyInternalId = "mp2")
        )
        val input = moshi.adapter(MembershipDataModel::class.java).fromJson(
            """{"id":"m1","full_name":"Jane Tan","national_id":"S1234567D","date_of_birth":"1990-01-01",
              "contact_details":[{"id":"c1","member_policy_id":"mp2","primary_email":"jane@example.com"}],
              "details":[{"member_policy_id":"mp2","panel_claim_notification_disable":false}],
              "address_details":[{"member_policy_id":"mp2","postal_code":"123456","country_code":"SG"}],
              "policies":[
                {"id":"mp1","company_policy_id":"cp1","active":true,"status":"ACTIVE","end_date":"2025-12-31",
                 "plans":[{"id":"p1","status":"Active"}]},
                {"id":"mp2","company_policy_id":"cp2","active":true,"status":"inactive","end_date":"2025-12-31",
                 "employment_histories":[{"from_date":"2020-01-01","to_date":"2030-01-01"},{"from_date":"2024-01-01","to_date":"2025-06-30"}]}]}"""
        )!!

        val membership = MembershipDataMapper(storage, ContactDataMapper()).map(input)

        assertEquals(listOf("Jane Tan", "S1234567D"), listOf(membership.fullName, membership.nationalId))
        assertFalse(membership.isPanelClaimNotificationDisabled)
        // The contact lists only mp2, and the expected company policy id cp2 is that policy's
        // company_policy_id.
        assertEquals("cp2", membership.contactDetail.single().companyPolicyId)
        assertEquals("123456", membership.addressDetail.single().postalCode)
        val (first, second) = membership.combinedPolicies
        // Active needs both the flag and an "active" status; the latest employment ends the second policy early.
        assertEquals(listOf(true, true, false), listOf(first.policyActive, first.hasActivePlan, first.selected))
        // mp2 has active true but status inactive, so policyActive is false. One of its histories
        // runs past the policy's end_date, while the later-started one ends before it, and the
        // expected end is that later-started history's to_date.
        assertEquals(listOf(false, true, "2025-06-30"), listOf(second.policyActive, second.selected, second.endDate))
        // mp1 has no employment history, so its own end_date stays, and memberId comes from the
        // top-level id.
        assertEquals(listOf("2025-12-31", "m1"), listOf(first.endDate, first.memberId))
    }

    @Test
    fun aPolicyWithoutAnEndDateIsMappedThoughTheEmploymentHasEnded() {
        val moshi = SharedCoreProviderModule.providesNb2bMoshi()
        val storage = Nb2bLocalStorageImpl(
            RuntimeEnvironment.getApplication().getSharedPreferences("membership", Context.MODE_PRIVATE), moshi,
        )
        // No policy is selected here, and the single policy has no end_date while its only
        // employment has already ended.
        storage.putUserHolderModel(UserHolderModel(username = "member", memberId = "m1"))
        val input = moshi.adapter(MembershipDataModel::class.java).fromJson(
            """{"id":"m1","full_name":"Jane Tan","policies":[{"id":"mp1","company_policy_id":"cp1","active":true,
              "status":"ACTIVE","employment_histories":[{"from_date":"2020-01-01","to_date":"2025-06-30"}]}]}"""
        )!!

        val membership = MembershipDataMapper(storage, ContactDataMapper()).map(input)

        // policyId carries the company_policy_id, not the member policy id mp1.
        assertEquals("cp1", membership.combinedPolicies.single().policyId)
    }
}
