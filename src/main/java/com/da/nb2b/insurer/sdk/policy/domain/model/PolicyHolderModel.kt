/*
 * Holds three lists for a policy holder: features, file menus and components.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

data class PolicyHolderModel(
    val features: List<FeatureModel>,
    val fileMenus: List<FileMenuModel>,
    val components: List<ComponentModel>
)
