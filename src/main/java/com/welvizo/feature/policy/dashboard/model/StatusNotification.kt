package com.welvizo.feature.policy.dashboard.model

/**
 * Data of a push notification about a claim or a LOG: the policy it belongs to, the claim id and
 * the category.
 */
data class StatusNotification(
    val policyId: String,
    val id: String,
    val category: String,
) {
    companion object {
        private const val CATEGORY_CLAIM = "CLAIM"
        private const val CATEGORY_LOG = "LOG"

        fun defaultInit() = StatusNotification("", "", "")

        fun isClaimNotification(statusNotification: StatusNotification) =
            statusNotification.category == CATEGORY_CLAIM

        fun isLogNotification(statusNotification: StatusNotification) =
            statusNotification.category == CATEGORY_LOG
    }
}
