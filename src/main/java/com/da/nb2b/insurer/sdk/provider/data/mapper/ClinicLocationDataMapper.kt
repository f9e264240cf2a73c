package com.da.nb2b.insurer.sdk.provider.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.provider.data.model.LocationDataModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import javax.inject.Inject

/**
 * Data mapper that maps response data model to domain model.
 *
 * It is used to map the response from the network
 * to the domain model [ClinicLocationHolderModel].
 */
internal class ClinicLocationDataMapper @Inject constructor() {
    /**
     * A null data list maps to an empty locations list. Each page field is replaced through
     * orDefault() when absent, so no page value reaches the domain model as null.
     */
    fun map(input: BaseNetworkPaginationDataResponse<List<LocationDataModel>>) = ClinicLocationHolderModel(
        paginationModel = PaginationModel(
            number = input.page.number.orDefault(),
            size = input.page.size.orDefault(),
            totalItems = input.page.totalItems.orDefault(),
        ),
        locations = input.data.orEmpty().map {
            // Missing names or type codes become empty strings. isPanel is true only when panels
            // holds at least one entry, so both null and an empty list give false.
            ClinicLocation(
                id = it.id,
                name = it.name ?: "",
                locationType = it.locationType?.code ?: "",
                isPanel = !it.panels.isNullOrEmpty(),
            )
        },
    )
}
