/*
 * Converts a benefit-limit response into the domain limit model. Benefit details are mapped first
 * and shared by every group-limit conversion. Group limits are split into plain and grouped ones,
 * and each grouped limit nests the plain limits that its benefit ids point to. Plain limits
 * already shown inside a grouped limit with the same tag are dropped, and only limits with content
 * are kept, giving one list of all limits and one of panel limits. Sub-limits are filtered and
 * sorted numerically by display order.
 */
package com.da.nb2b.insurer.sdk.policy.data.mapper

import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitGroupLimitDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitLimitDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.BenefitTag
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitDetailModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitGroupLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.BenefitSubLimitModel
import com.da.nb2b.insurer.sdk.policy.domain.model.CoverageModel
import com.da.nb2b.insurer.sdk.policy.domain.model.toLimitRuleType
import javax.inject.Inject

/**
 * the data mapper to map from [BenefitLimitDataModel] to [BenefitLimitModel]
 */
internal class BenefitLimitMapper @Inject constructor() {

    companion object {
        /**
         * A benefit code that keeps a non-group limit out of both result lists and out of the
         * child lookup for grouped limits. Grouped limits that list it are still kept.
         */
        const val F_HISTORY_EXP = "F-HISTORY-EXP"
    }

    /**
     * map the [BenefitLimitDataModel] to [BenefitLimitModel]
     */
    fun map(input: BenefitLimitDataModel): BenefitLimitModel {
        val benefit: List<BenefitDetailModel> = input.benefitDetails.orEmpty().map {
            BenefitDetailModel(
                isPanel = it.isPanel.orDefault(),
                planName = it.planName.orEmpty(),
                remarks = it.remarks.orEmpty(),
                tag = it.tag.orEmpty(),
                order = it.order ?: 0,
                description = it.benefit.description.orEmpty(),
                benefitId = it.benefitId,
                externalBenefitCode = it.benefit.externalBenefitCode.orEmpty(),
                externalBenefitId = it.benefit.externalBenefitId.orDefault(),
                name = it.benefit.name.orEmpty(),
                productCode = it.productCode.orEmpty(),
            )
        }

        val benefitGroupLimit: List<BenefitGroupLimitDataModel> =
            input.benefitGroupLimits.orEmpty()

        val groupLimitNonGrouping = benefitGroupLimit
            .filterNot { it.isGroup.orDefault(false) }
            .filterNot { it.benefits.orEmpty().contains(F_HISTORY_EXP) }
        val groupLimitNonGroupingSpring = groupLimitNonGrouping
            .map { toDomainModel(it, benefit, listOf()) }
        // Grouped limits receive the whole filtered plain list for their child lookup, including
        // plain limits that are later dropped from the top level.
        val groupLimitButGrouping = benefitGroupLimit
            .filter { it.isGroup.orDefault(false) }
            .map { toDomainModel(it, benefit, groupLimitNonGrouping) }

        // Drops a non-group limit when its first benefit code already appears in a grouped limit
        // with the same tag, so it is shown only inside that group. A non-group limit with no
        // benefit code is never dropped.
        val combGroupingGroupLimit = groupLimitNonGroupingSpring
            .filterNot { groupLimit ->
                groupLimitButGrouping
                    .filter {
                        // Tags are taken from the first matching benefit detail and fall back to
                        // the other-benefits tag, so two untagged limits compare equal here.
                        it.tag == groupLimit.tag
                    }.flatMap {
                        it.benefits
                    }.contains(
                        groupLimit.benefits.firstOrNull(),
                    )
            }
            .plus(groupLimitButGrouping)
            .filter { isValid(it) }

        // Holds the grouped limits whose benefit ids are all panel benefits.
        val panelGrouping = groupLimitButGrouping
            .filter { it.isPanel }

        // panel limits that are not already covered by a panel group with the same tag
        val panelNonGrouping = groupLimitNonGroupingSpring
            .asSequence()
            .filter { it.isPanel }
            .filterNot { groupLimit ->
                groupLimitButGrouping
                    .asSequence()
                    .filter { it.isPanel }
                    .filter {
                        it.tag == groupLimit.tag
                    }.flatMap {
                        it.benefits
                    }.toList()
                    .contains(
                        groupLimit.benefits.firstOrNull(),
                    )
            }

        // Plain panel limits come before grouped ones, and both pass the same content check as the
        // main list.
        val panelGroupLimit = panelNonGrouping
            .plus(panelGrouping)
            .filter { isValid(it) }.toList()

        return BenefitLimitModel(
            benefitGroupLimits = combGroupingGroupLimit,
            panelBenefitGroupLimits = panelGroupLimit,
        )
    }

    /**
     * convert to [BenefitGroupLimitModel]
     */
    private fun toDomainModel(
        group: BenefitGroupLimitDataModel,
        benefitDetails: List<BenefitDetailModel>,
        benefitGroups: List<BenefitGroupLimitDataModel>,
    ): BenefitGroupLimitModel {
        // Keeps the order of benefitDetails rather than the order of benefitIds, which matters for
        // the name, remark, tag and order taken from it.
        val benefitDetail = benefitDetails
            .filter { group.benefitIds.orEmpty().contains(it.benefitId) }
        val groupName = if (isGroup(group)) {
            group.limitGroupName.orEmpty()
        } else {
            // Example: details named "Dental" and "" with product code "P1" give "Dental" and "P1"
            // joined by the platform line separator.
            benefitDetail
                .joinToString(System.lineSeparator()) {
                    it.name.orEmpty().ifEmpty {
                        it.productCode.orEmpty()
                    }
                }
        }
        // Only non-group limits get a remark, built from the non-empty remarks of their benefit
        // details.
        val remark = if (!isGroup(group)) {
            benefitDetail
                .filter { it.remarks.orEmpty().isNotEmpty() }
                .joinToString(System.lineSeparator()) { it.remarks.orEmpty() }
        } else {
            emptyString()
        }
        // True when every id in benefitIds belongs to a panel benefit detail. Empty or missing
        // benefitIds give true, because containsAll of an empty list holds.
        val isPanel = benefitDetails
            .filter { it.isPanel }
            .map { it.benefitId }
            .containsAll(group.benefitIds.orEmpty())

        return BenefitGroupLimitModel(
            benefits = group.benefits.orEmpty(),
            benefitGroups = (
                    if (isGroup(group)) {
                        // Each benefit id is matched to the first plain limit whose first benefit
                        // id equals it. Ids with no match are skipped. Children are built with an
                        // empty list, so nesting goes only one level deep.
                        group.benefitIds.orEmpty()
                            .mapNotNull { bId ->
                                benefitGroups.find {
                                    it.benefitIds?.firstOrNull().orEmpty() == bId
                                }
                            }.map { toDomainModel(it, benefitDetails, emptyList()) }
                    } else {
                        emptyList()
                    }
                    ),
            displayName = groupName,
            containPanelBenefit = group.containPanelBenefit.orDefault(),
            coverage = CoverageModel(
                childEnabled = group.coverage?.childEnabled.orDefault(),
                mainEnabled = group.coverage?.mainEnabled.orDefault(),
                parentEnabled = group.coverage?.parentEnabled.orDefault(),
                spouseEnabled = group.coverage?.spouseEnabled.orDefault(),
            ),
            currency = group.currency.orEmpty(),
            isGroup = group.isGroup.orDefault(),
            isOverallLimit = group.isOverallLimit.orDefault(),
            isPanel = isPanel,
            isValid = group.isValid.orDefault(),
            subLimits = toDomainModel(input = group),
            limitGroupName = group.limitGroupName.orEmpty(),
            overallBalance = group.overallBalance.orEmpty(),
            panelBenefits = group.panelBenefits.orEmpty(),
            planName = group.planName.orEmpty(),
            remark = remark,
            tag = benefitDetail.firstOrNull()?.tag.orEmpty()
                .ifEmpty { BenefitTag.OtherBenefits.value },
            order = benefitDetail.firstOrNull()?.order ?: 0,
        )
    }

    /**
     * convert the sub limits to a list of [BenefitSubLimitModel] sorted by displaying order
     */
    private fun toDomainModel(input: BenefitGroupLimitDataModel): MutableList<BenefitSubLimitModel> {
        // Only sub-limits with a positive limitId are kept.
        return input.subLimits.orEmpty()
            .filter { it.limitId.orDefault() > 0 }
            .map {
                // A balance that does not parse as a number becomes 0.0.
                BenefitSubLimitModel(
                    balance = it.balance.toDoubleOrNull().orDefault(0.0),
                    displayingOrder = it.displayingOrder.orEmpty(),
                    displayingTitle = it.displayingTitle.orEmpty(),
                    limitId = it.limitId.orDefault(),
                    limitName = it.limitName.orEmpty(),
                    ruleType = it.ruleType.orEmpty().toLimitRuleType(),
                    unit = it.unit.orEmpty(),
                    value = it.value.orEmpty(),
                    used = it.used,
                )
            }.sortedBy {
                // Sorting is numeric, so "10" comes after "2". A missing or non-numeric
                // displayingOrder sorts first.
                it.displayingOrder.toIntOrNull()
            }
            .toMutableList()
    }

    /**
     * @param group parameter model
     *
     * @return [Boolean] if this object is a group or not
     */
    private fun isGroup(group: BenefitGroupLimitDataModel): Boolean {
        // A limit counts as a group when either flag is true. Null flags count as not set.
        return listOf(
            group.isOverallLimit,
            group.isGroup,
        ).any { it == true }
    }

    /**
     * @param group parameter model
     *
     * @return [Boolean] if this object valid with any limit list
     */
    private fun isValid(group: BenefitGroupLimitModel): Boolean {
        // Grouped limits always have an empty remark, so they are kept only when they have
        // sub-limits or an overall balance.
        return group.subLimits.isNotEmpty() ||
            group.remark.isNotEmpty() ||
            group.overallBalance.isNotEmpty()
    }
}
