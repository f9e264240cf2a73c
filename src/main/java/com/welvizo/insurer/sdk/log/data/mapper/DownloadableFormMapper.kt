/*
 * Converts a downloadable form record from the network into the domain model, copying fileName
 * into name and downloadableUrl into url as they are, with no null handling or defaults.
 */
package com.welvizo.insurer.sdk.log.data.mapper

import com.welvizo.insurer.sdk.log.data.network.model.DownloadableFormDataModel
import com.welvizo.insurer.sdk.log.domain.model.DownloadAbleFormModel
import com.welvizo.lib.core.base.Mapper

import javax.inject.Inject

class DownloadableFormMapper @Inject constructor(


) : Mapper<DownloadableFormDataModel, DownloadAbleFormModel> {

    override fun map(input: DownloadableFormDataModel): DownloadAbleFormModel = with(input) {
        return DownloadAbleFormModel(
            name = fileName,
            url = downloadableUrl,

        )

    }

}
