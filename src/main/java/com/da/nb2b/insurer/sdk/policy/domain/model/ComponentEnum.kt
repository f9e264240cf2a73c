/*
 * Names a known component and holds its code text.
 */
package com.da.nb2b.insurer.sdk.policy.domain.model

enum class ComponentEnum (val code: String) {

    CLINIC_ASSISTANCE("Clinic Assistance"),
}
