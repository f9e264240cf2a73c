/*
 * Claim categories, each carrying the readable label used for display instead of its constant
 * name.
 */
package com.da.b2b.feature.claim.model

enum class ClaimTypeEnum(val displayName: String) {
    INPATIENT("Inpatient"),
    OUTPATIENT("Outpatient"),
    DENTAL("Dental"),
    VISION("Vision"),
    FLEX("Flex"),
    HEALTH_SCREENING("Health Screening")
}
