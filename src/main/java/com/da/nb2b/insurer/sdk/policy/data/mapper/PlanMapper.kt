/*
 * Turns a nullable list of settings into sorted domain lists of features, file menus and
 * components for the app platform and one member relation. A null list gives empty results.
 * toFeatureList reads toggles from every app setting of type feature, menu or component. It
 * resolves each code through featureEnumValueOf and attaches the link of the first LINK toggle
 * with the same code, then filters the result. toFileMenuList and toComponents read only the first
 * app setting of their own type, then filter and sort its toggles.
 */
package com.da.nb2b.insurer.sdk.policy.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.membership.domain.model.RelationTypeEnum
import com.da.nb2b.insurer.sdk.policy.data.model.FeatureToggleDataModel
import com.da.nb2b.insurer.sdk.policy.data.model.SettingDataModel
import com.da.nb2b.insurer.sdk.policy.domain.model.ComponentEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.ComponentModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureType
import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel

/**
 * Platform values are compared with this case-sensitively everywhere below.
 */
internal const val PLATFORM_APP = "app"

internal fun List<SettingDataModel>?.toFeatureList(relation: RelationTypeEnum): List<FeatureModel> {
    /**
     * Toggles of the LINK settings, used to look up the link of each feature by its code
     */
    val linkFeatures = this?.filter {
        // Type is matched ignoring case, and LINK settings are taken from any platform, not only
        // the app.
        it.type.equals("LINK", true)
    }?.flatMap {
        it.featureToggles.orEmpty()
    }.orEmpty()

    val features = (this ?: emptyList()).filter {
        it.isAppSetting()
    }.flatMap { settingToggles ->
        settingToggles.featureToggles.orEmpty()
    }.map { toggle ->
        FeatureModel(
            childEnabled = toggle.childEnabled.orDefault(),
            code = toggle.code.orEmpty(),
            displayName = toggle.displayName.orEmpty(),
            displayOrder = toggle.displayOrder.orDefault(),
            id = toggle.id.orDefault(0),
            mainEnabled = toggle.mainEnabled.orDefault(),
            parentEnabled = toggle.parentEnabled.orDefault(),
            planSettingFeatureId = toggle.planSettingFeatureId.orDefault(),
            platform = toggle.platform,
            spouseEnabled = toggle.spouseEnabled.orDefault(),
            type = toggle.type?.let { type ->
                FeatureType.values().firstOrNull {
                    // A null or unrecognised type falls back to MENU, so such a toggle still
                    // passes isAppFeature when its platform is the app.
                    it.name.equals(type, true)
                }
            } ?: FeatureType.MENU,
            featureEnum = featureEnumValueOf(featureCode = toggle.code.orEmpty()),
            tag = toggle.tag.orEmpty(),
            link = linkFeatures.firstOrNull {
                // Codes are compared exactly; if both codes are null they are equal, so a
                // null-code toggle can pick up a null-code link.
                it.code == toggle.code
            }?.link.orEmpty()
        )
    }

    // Drop unsupported features and appointments, keep only app features enabled for the relation
    return features.filterNot {
        // A code with no matching FeatureEnum was mapped to UNSUPPORTED_FEATURE, so it is removed
        // here.
        it.featureEnum == FeatureEnum.UNSUPPORTED_FEATURE ||
            it.featureEnum == FeatureEnum.APPOINTMENTS
    }.filter { feature ->
        feature.isAppFeature()
    }.filter { feature ->
        when (relation) {
            RelationTypeEnum.MAIN -> feature.mainEnabled
            RelationTypeEnum.SPOUSE -> feature.spouseEnabled
            RelationTypeEnum.CHILD -> feature.childEnabled
            RelationTypeEnum.PARENT -> feature.parentEnabled
            // A member of unknown relation gets no features at all.
            RelationTypeEnum.UNKNOWN -> false
        }
    }.filterNot {
        /**
         * remove the features of health screening and specialist recommendation if there is no link for them
         */
        (it.featureEnum == FeatureEnum.HEALTH_SCREENING || it.featureEnum == FeatureEnum.SPECIALIST_RECOMMENDATION) &&
            it.link.isEmpty()
    }.sortedBy { it.displayOrder }
}

internal fun List<SettingDataModel>?.toFileMenuList(): List<FileMenuModel> {
    // Only the first matching setting is used, and the type must be exactly the lowercase
    // "other_menu", unlike the case-insensitive checks in toFeatureList.
    val settings = this?.find {
        it.platform == PLATFORM_APP && it.type == "other_menu"
    }?.featureToggles

    return (settings ?: emptyList()).filter {
        it.menuActivated.orDefault(false)
    }.filter { toggle ->
        toggle.menuFile.orEmpty().isNotEmpty()
    }.filter { toggle ->
        toggle.platform == PLATFORM_APP && toggle.type == "other_menu"
    }.map { toggle ->
        FileMenuModel(
            code = toggle.code.orEmpty(),
            displayName = toggle.displayName.orEmpty(),
            displayOrder = toggle.displayOrder.orDefault(),
            menuFile = toggle.menuFile.orEmpty()
        )
    }.sortedBy { it.displayOrder }
}

internal fun List<SettingDataModel>?.toComponents(relation: RelationTypeEnum): List<ComponentModel> {
    val settings = this?.find {
        it.platform == PLATFORM_APP && it.type == "component"
    }?.featureToggles

    return (settings ?: emptyList()).filter {
        // As with file menus, each toggle must itself be an app component toggle.
        it.platform == PLATFORM_APP && it.type == "component"
    }.filter { toggle ->
        when (relation) {
            // Comparing with true treats a null flag as disabled.
            RelationTypeEnum.MAIN -> toggle.mainEnabled == true
            RelationTypeEnum.SPOUSE -> toggle.spouseEnabled == true
            RelationTypeEnum.CHILD -> toggle.childEnabled == true
            RelationTypeEnum.PARENT -> toggle.parentEnabled == true
            RelationTypeEnum.UNKNOWN -> false
        }
    }.map { toggle ->
        ComponentModel(
            code = toggle.code.orEmpty(),
            displayName = toggle.displayName.orEmpty(),
            displayOrder = toggle.displayOrder.orDefault(),
            componentEnum = componentEnumValueOf(toggle.code.orEmpty())
        )
    }.filter { it.componentEnum != null }.sortedBy { it.displayOrder }
}

/**
 * Matches ignoring case, takes the first enum constant in declaration order, and never returns
 * null: for example an unknown code "xyz" yields UNSUPPORTED_FEATURE.
 */
internal fun featureEnumValueOf(featureCode: String): FeatureEnum {
    return FeatureEnum.values()
        .firstOrNull {
            it.featureCode.equals(featureCode, true)
        } ?: FeatureEnum.UNSUPPORTED_FEATURE
}

/**
 * Returns null when no code matches, which toComponents uses to drop the component.
 */
internal fun componentEnumValueOf(component: String): ComponentEnum? {
    return ComponentEnum.values().firstOrNull {
        it.code.equals(component, true)
    }
}

private fun SettingDataModel.isAppSetting(): Boolean {
    if (this.platform != PLATFORM_APP) return false
    // A null type gives null after uppercase and falls to the else branch, so the setting is
    // excluded.
    return when (this.type?.uppercase()) {
        "FEATURE" -> true
        "MENU" -> true
        "COMPONENT" -> true
        else -> false
    }
}

/**
 * Component settings pass isAppSetting, but their toggles survive here only if the toggle type
 * resolves to FEATURE or MENU.
 */
private fun FeatureModel.isAppFeature(): Boolean {
    return this.platform == PLATFORM_APP &&
        (this.type == FeatureType.FEATURE || this.type == FeatureType.MENU)
}
