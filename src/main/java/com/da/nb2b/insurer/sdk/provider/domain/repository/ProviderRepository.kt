package com.da.nb2b.insurer.sdk.provider.domain.repository

import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.provider.domain.model.BankModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.SpecialityModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ZoneModel

/**
 * Repository for managing provider-related data operations.
 *
 * This interface defines methods to retrieve provider-specific data such as
 * countries, zones, specialities, locations, banks, and currencies.
 */
interface ProviderRepository {
    
    /**
     * Fetches a list of available countries.
     *
     * @return A [BaseStateResult] containing the list of [CountryModel] or a [Throwable] on failure.
     */
    suspend fun getCountries(): BaseStateResult<List<CountryModel>, Throwable>

    /**
     * Fetches a list of zones specific to a given country.
     *
     * @param countryCode The code of the country for which zones are to be fetched.
     * @return A [BaseStateResult] containing the list of [ZoneModel] or a [Throwable] on failure.
     */
    suspend fun getZonesByCountry(countryCode: String): BaseStateResult<List<ZoneModel>, Throwable>

    /**
     * Fetches a list of available specialities.
     *
     * @return A [BaseStateResult] containing the list of [SpecialityModel] or a [Throwable] on failure.
     */
    suspend fun getSpecialities(): BaseStateResult<List<SpecialityModel>, Throwable>

    /**
     * Searches for locations based on the given filter criteria.
     *
     * @param filterModel The filter model containing search criteria.
     * @param page The page number for pagination.
     * @param size The number of items per page, default is 10.
     * @return A [BaseStateResult] containing a [LocationHolderModel] with search results
     *         or a [Throwable] on failure.
     */
    suspend fun searchLocations(
        filterModel: ClinicFilterModel,
        page: Int, size: Int = 10
    ): BaseStateResult<LocationHolderModel, Throwable>

    /**
     * Fetches locations based on search criteria.
     *
     * @param filterModel The filter model containing search criteria.
     * @param page The page number for pagination.
     * @param size The number of items per page, default is 10.
     * @return A [BaseStateResult] containing a [LocationHolderModel] with retrieved data
     *         or a [Throwable] on failure.
     */
    suspend fun getLocations(
        filterModel: ClinicFilterModel,
        page: Int, size: Int = 10
    ): BaseStateResult<LocationHolderModel, Throwable>

    /**
     * Fetches clinic locations based on the given filter criteria.
     *
     * @param filterModel The filter model containing search criteria.
     * @param page The page number for pagination.
     * @param size The number of items per page.
     * @return A [BaseStateResult] containing a [ClinicLocationHolderModel] with retrieved data
     *         or a [Throwable] on failure.
     */
    suspend fun getClinicLocations(
        filterModel: ClinicFilterModel,
        page: Int, size: Int
    ): BaseStateResult<ClinicLocationHolderModel, Throwable>

    /**
     * Fetches a location's details using its unique identifier.
     *
     * @param locationId The ID of the location to fetch.
     * @return A [ClinicLocation] containing location details.
     */
    suspend fun getLocationById(locationId: Long): ClinicLocation

    /**
     * Fetches a list of available banks.
     *
     * @return A [BaseStateResult] containing a list of [BankModel] or a [Throwable] on failure.
     */
    suspend fun getBanks(): BaseStateResult<List<BankModel>, Throwable>

    /**
     * Fetches a list of available currencies.
     *
     * @return A [BaseStateResult] containing a list of [CurrencyModel] or a [Throwable] on failure.
     */
    suspend fun getCurrencies(): BaseStateResult<List<CurrencyModel>, Throwable>
    
}
