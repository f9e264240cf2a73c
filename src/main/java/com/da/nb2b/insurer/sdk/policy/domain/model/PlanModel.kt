/*
 * Describes a plan with its benefits, features, file menus, components and locator collections,
 * keyed by planId.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel

data class PlanModel constructor(
    val name: String,
    val planId: String,
    val externalPlanId: String,
    val benefits: List<ExternalBenefitModel>,
    val features: List<FeatureModel>,
    val fileMenus: List<FileMenuModel>,
    val components: List<ComponentModel>,
    val locatorCollections: List<MenuCollectionModel> = emptyList(),
    val selected: Boolean = false,
) : BaseModel(planId) {
    /**
     * The narrower PlanModel return type lets callers use the copy without casting.
     */
    override fun duplicate(): PlanModel {
        return copy()
    }
}
