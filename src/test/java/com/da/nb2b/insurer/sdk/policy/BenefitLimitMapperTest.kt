/*
 * Feeds limit-balance JSON through BenefitLimitMapper and checks how benefit details and limit
 * groups combine. The tests cover which groups surface at top level and how child limits are
 * named. They also check which sub-limits are kept, the order they come in, and which limits count
 * as panel limits.
 */
package com.da.nb2b.insurer.sdk.policy

import com.da.nb2b.insurer.sdk.policy.data.mapper.BenefitLimitMapper
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitLimitDataModel
import com.welvizo.lib.core.deps.SharedCoreProviderModule
import org.junit.Assert.assertEquals
import org.junit.Test

class BenefitLimitMapperTest {

    @Test
    fun singleLimitsInsideAGroupAreShownOnlyInTheGroupAndNamedAfterTheirBenefits() {
        // is_panel is set only on b1; b2 and b3 omit it.
        val input = SharedCoreProviderModule.providesNb2bMoshi().adapter(BenefitLimitDataModel::class.java).fromJson(
            """{"benefit_details":[
                {"benefit_id":"b1","is_panel":true,"tag":"Outpatient","benefit":{"name":"GP Visit"}},
                {"benefit_id":"b2","tag":"Outpatient","benefit":{"name":"Specialist"}},
                {"benefit_id":"b3","remarks":"Twice a year","product_code":"DEN","benefit":{}}],
              "limit_balance_group_list":[
                {"benefits":["GP"],"internal_benefit_ids":["b1"],"limit_balance":[
                  {"limit_id":2,"balance":"n/a","displaying_order":"10","used":0},
                  {"limit_id":1,"balance":"100","displaying_order":"2","used":20},
                  {"limit_id":0,"balance":"5","displaying_order":"1","used":0}]},
                {"benefits":["GP","SP"],"internal_benefit_ids":["b1","b2"],"is_group":true,
                  "limit_group_name":"Outpatient overall","overall_balance":"500"},
                {"benefits":["DEN"],"internal_benefit_ids":["b3"]}]}"""
        )!!

        val limits = BenefitLimitMapper().map(input)

        // The GP limit appears as a child of its group, the dental one by its product code and tag fallback.
        assertEquals(listOf("DEN", "Outpatient overall"), limits.benefitGroupLimits.map { it.displayName })
        assertEquals("Other-Benefits", limits.benefitGroupLimits[0].tag)
        // The overall group holds only b1 as a child even though it lists b1 and b2, because b2
        // has no single-limit group of its own.
        val gp = limits.benefitGroupLimits[1].benefitGroups.single()
        assertEquals("GP Visit", gp.displayName)
        // The order follows displaying_order read as numbers, so 2 comes before 10, although as
        // text "10" would sort first. The balance n/a becomes 0.0, and the entry with limit_id 0
        // is not expected at all.
        assertEquals(listOf(1 to 100.0, 2 to 0.0), gp.subLimits.map { it.limitId to it.balance })
        // Only the GP benefit is a panel benefit, so the group is not a panel limit but the GP limit is.
        assertEquals(listOf("GP Visit"), limits.panelBenefitGroupLimits.map { it.displayName })
    }

    @Test
    fun aSubLimitWithoutADisplayingOrderIsStillShown() {
        val input = SharedCoreProviderModule.providesNb2bMoshi().adapter(BenefitLimitDataModel::class.java).fromJson(
            """{"benefit_details":[{"benefit_id":"b1","benefit":{"name":"GP Visit"}}],
              "limit_balance_group_list":[{"benefits":["GP"],"internal_benefit_ids":["b1"],"limit_balance":[
                  {"limit_id":2,"balance":"50","displaying_order":"1","used":0},{"limit_id":1,"balance":"100","used":20}]}]}"""
        )!!

        val limits = BenefitLimitMapper().map(input)

        // The limit without a displaying_order is expected ahead of the one whose order is 1.
        assertEquals(listOf(1, 2), limits.benefitGroupLimits.single().subLimits.map { it.limitId })
    }
}
