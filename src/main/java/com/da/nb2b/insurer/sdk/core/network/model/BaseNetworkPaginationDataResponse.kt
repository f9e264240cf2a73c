/*
 * Holds one page of results: the payload of type T together with its PaginationDataModel.
 */
package com.da.nb2b.insurer.sdk.core.network.model

import com.da.nb2b.insurer.sdk.provider.data.model.PaginationDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseNetworkPaginationDataResponse<T>(
    val data: T,
    val page: PaginationDataModel
)
