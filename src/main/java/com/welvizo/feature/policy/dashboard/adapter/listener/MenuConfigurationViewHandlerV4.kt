/*
 * Callback an implementer receives with the FileMenuModel of a clicked menu entry.
 */
package com.welvizo.feature.policy.dashboard.adapter.listener

import com.da.nb2b.insurer.sdk.policy.domain.model.FileMenuModel

interface MenuConfigurationViewHandlerV4 {
    fun onAppMenuClicked(fileMenuModel: FileMenuModel)
}
