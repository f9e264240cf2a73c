/*
 * Form name and link; url is passed to BaseModel.
 */
package com.welvizo.insurer.sdk.log.domain.model

import com.welvizo.lib.core.base.BaseModel

data class DownloadAbleFormModel(val name: String, val url: String) : BaseModel(url) {
    override fun duplicate(): BaseModel = copy()
}
