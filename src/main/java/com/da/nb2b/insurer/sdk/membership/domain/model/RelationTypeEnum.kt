/*
 * Pairs each member relation with a display title and a benefit title; the benefit title is plural
 * for CHILD and PARENT.
 */
package com.da.nb2b.insurer.sdk.membership.domain.model

enum class RelationTypeEnum(
    val displayTitle: String,
    val displayBenefitTitle: String,
) {
    MAIN("Insurance Member", "Member"),
    SPOUSE("Spouse", "Spouse"),
    CHILD("Child", "Child(ren)"),
    PARENT("Parent", "Parent(s)"),
    UNKNOWN("Other", "Other");

}
