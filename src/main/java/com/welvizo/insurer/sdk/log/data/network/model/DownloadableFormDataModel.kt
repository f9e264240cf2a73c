/*
 * Carries a downloadable form's URL and file name, both non-null, for JSON mapping.
 */
package com.welvizo.insurer.sdk.log.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadableFormDataModel(val downloadableUrl: String, val fileName: String)
