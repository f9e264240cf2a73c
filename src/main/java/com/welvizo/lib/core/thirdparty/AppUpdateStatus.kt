/*
 * The outcomes an update check passes to AppUpdateHandler.onChecked.
 */
package com.welvizo.lib.core.thirdparty

enum class AppUpdateStatus {
    SKIP,
    FORCE_UPDATE,
    RECOMMEND_UPDATE,
    UPDATED
}
