/*
 * Names the five kinds a FeatureModel's type field can hold.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

enum class FeatureType {
    FEATURE,
    MENU,
    DASHBOARD_LOCATOR,
    COMPONENT,
    LINK
}
