package com.da.nb2b.insurer.sdk.provider.data.mapper

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.provider.data.model.LocationDataModel
import com.da.nb2b.insurer.sdk.provider.domain.model.AddressModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ContactModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationTypeModel
import com.da.nb2b.insurer.sdk.provider.domain.model.OperationHourModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PaginationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.PractitionerModel
import com.da.nb2b.insurer.sdk.provider.domain.model.TimeRangeModel
import javax.inject.Inject

/**
 * Data mapper that maps response data model to domain model.
 *
 * It is used to map the response from the network
 * to the domain model [LocationHolderModel].
 */
internal class LocationDataMapper @Inject constructor() {
    /**
     * The page fields are mapped the same way as in ClinicLocationDataMapper, and a null data list
     * gives no locations.
     */
    fun map(input: BaseNetworkPaginationDataResponse<List<LocationDataModel>>) = LocationHolderModel(
        paginationModel = PaginationModel(
            number = input.page.number.orDefault(),
            size = input.page.size.orDefault(),
            totalItems = input.page.totalItems.orDefault(),
        ),
        locations = input.data.orEmpty().map {
            // Address, country, contact and location type are always built, even when the response
            // omits them. Each of their fields falls back to an empty string or orDefault(), so a
            // missing object looks the same as one whose fields are all blank. Missing latitude,
            // longitude and distance become 0.0, so a location without coordinates reads as 0.0,
            // 0.0 and cannot be told apart from a real point there. Null operation hours, time
            // ranges and practitioner lists become empty lists. The location id and the operation
            // hour id are passed through unchanged, unlike the nested ids. isPanel follows the
            // same rule as in ClinicLocationDataMapper.
            LocationModel(
                address = AddressModel(
                    blockNumber = it.address?.blockNumber ?: "",
                    buildingName = it.address?.buildingName ?: "",
                    id = it.address?.id.orDefault(),
                    latitude = it.address?.latitude.orDefault(0.0),
                    longitude = it.address?.longitude.orDefault(0.0),
                    postalCode = it.address?.postalCode ?: "",
                    streetName = it.address?.streetName ?: "",
                    unitNumber = it.address?.unitNumber ?: "",
                    country = CountryModel(
                        id = it.address?.country?.id.orDefault(0),
                        code = it.address?.country?.code ?: "",
                        name = it.address?.country?.name ?: "",
                        phoneCode = it.address?.country?.phoneCode ?: "",
                    ),
                ),
                code = it.code ?: "",
                contact = ContactModel(
                    designation = it.contact?.designation ?: "",
                    emailAddress = it.contact?.emailAddress ?: "",
                    id = it.contact?.id.orDefault(),
                    name = it.contact?.name ?: "",
                    phoneNumber = it.contact?.phoneNumber ?: "",
                ),
                generatedCode = it.generatedCode ?: "",
                id = it.id,
                isOpen = it.isOpen.orDefault(),
                locationType = LocationTypeModel(
                    code = it.locationType?.code ?: "",
                    id = it.locationType?.id.orDefault(),
                    name = it.locationType?.name ?: "",
                ),
                name = it.name ?: "",
                operatingHoursInternalRemarks = it.operatingHoursInternalRemarks ?: "",
                operatingHoursRemarks = it.operatingHoursRemarks ?: "",
                operationHours = it.operationHours.orEmpty().map { operationHour ->
                    OperationHourModel(
                        fri = operationHour.fri.orDefault(),
                        id = operationHour.id,
                        isAllDay = operationHour.isAllDay.orDefault(),
                        isClosed = operationHour.isClosed.orDefault(),
                        isCustom = operationHour.isCustom.orDefault(),
                        isSurchargeable = operationHour.isSurchargeable.orDefault(),
                        mon = operationHour.mon.orDefault(),
                        ph = operationHour.ph.orDefault(),
                        sat = operationHour.sat.orDefault(),
                        sun = operationHour.sun.orDefault(),
                        thu = operationHour.thu.orDefault(),
                        timeRanges = operationHour.timeRanges.orEmpty().map { timeRange ->
                            TimeRangeModel(
                                endTime = timeRange.endTime ?: "",
                                id = timeRange.id.orDefault(),
                                startTime = timeRange.startTime ?: "",
                            )
                        },
                        tue = operationHour.tue.orDefault(),
                        wed = operationHour.wed.orDefault(),
                        sph = operationHour.sph.orDefault(),
                    )
                },
                practitioners = it.practitioners.orEmpty().map { practitioner ->
                    PractitionerModel(
                        id = practitioner.id.orDefault(),
                        name = practitioner.name ?: "",
                    )
                },
                remarks = it.remarks ?: "",
                distance = it.distance.orDefault(0.0),
                isPanel = !it.panels.isNullOrEmpty(),
            )
        },
    )
}
