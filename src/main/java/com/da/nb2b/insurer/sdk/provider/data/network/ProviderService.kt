/*
 * Declares the Retrofit endpoints for provider lookup data: banks, countries and their zones,
 * specialities, currencies, panels and locations. Retrofit builds the implementation from these
 * annotations. Each suspend method returns the parsed body wrapped in BaseNetworkDataResponse, or
 * in BaseNetworkPaginationDataResponse for the two paged location queries.
 */
package com.da.nb2b.insurer.sdk.provider.data.network

import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkDataResponse
import com.da.nb2b.insurer.sdk.core.network.model.BaseNetworkPaginationDataResponse
import com.da.nb2b.insurer.sdk.provider.data.model.BankDataModel
import com.da.nb2b.insurer.sdk.provider.data.model.CountryDataModel
import com.da.nb2b.insurer.sdk.provider.data.model.CurrencyDataModel
import com.da.nb2b.insurer.sdk.provider.data.model.LocationDataModel
import com.da.nb2b.insurer.sdk.provider.data.model.PanelDataModel
import com.da.nb2b.insurer.sdk.provider.data.model.SpecialityDataModel
import com.da.nb2b.insurer.sdk.provider.data.model.ZoneDataModel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProviderService {
    /**
     * Every path starts with "/", so Retrofit resolves it from the host root and ignores any path
     * segment in the base URL.
     */
    companion object {
        private const val GET_BANKS = "/banks"
        private const val GET_ZONES_BY_COUNTRY = "/countries/{countryId}/zones"
        private const val GET_COUNTRIES = "/countries"
        private const val LOCATIONS = "/locations"
        private const val LOCATIONS_BY_ID = "/locations/{id}"
        private const val SEARCH_LOCATIONS = "/search/locations"
        private const val GET_SPECIALITIES = "/specialties"
        private const val GET_CURRENCIES = "/lookups/currency"

        private const val GET_PANEL_BY_IDS = "/panels/{ids}"

        /**
         * Public so that callers can request the same page size these endpoints use when size is
         * omitted.
         */
        const val DEFAULT_PAGE_SIZE = 10
    }

    @GET(GET_BANKS)
    suspend fun getBanks(): BaseNetworkDataResponse<List<BankDataModel>>

    @GET(GET_ZONES_BY_COUNTRY)
    suspend fun getZonesByCountry(
        @Path("countryId") countryId: Int,
    ): BaseNetworkDataResponse<List<ZoneDataModel>>

    @GET(GET_COUNTRIES)
    suspend fun getCountries(): BaseNetworkDataResponse<List<CountryDataModel>>

    @GET(LOCATIONS)
    suspend fun getLocations(
        @QueryMap paramsMap: Map<String, @JvmSuppressWildcards Any>,
        @Query("page") page: Int,
        @Query("size") size: Int = DEFAULT_PAGE_SIZE,
        @Query("status") status: String = "active",
        @Query("fields") basicInfo: String = "basic_info,panels",
    ): BaseNetworkPaginationDataResponse<List<LocationDataModel>>

    /**
     * Uses the same paging and status defaults as getLocations, but sends no fields parameter.
     */
    @GET(SEARCH_LOCATIONS)
    suspend fun searchLocations(
        @QueryMap paramsMap: Map<String, @JvmSuppressWildcards Any>,
        @Query("page") page: Int,
        @Query("size") size: Int = DEFAULT_PAGE_SIZE,
        @Query("status") status: String = "active",
    ): BaseNetworkPaginationDataResponse<List<LocationDataModel>>

    @GET(LOCATIONS_BY_ID)
    suspend fun getLocationsById(
        @Path("id") page: String,
    ): BaseNetworkDataResponse<LocationDataModel>

    @GET(GET_SPECIALITIES)
    suspend fun getSpecialities(): BaseNetworkDataResponse<List<SpecialityDataModel>>

    @GET(GET_CURRENCIES)
    suspend fun getCurrencies(): BaseNetworkDataResponse<List<CurrencyDataModel>>


    /**
     * All requested ids travel in the single ids string that fills the {ids} segment.
     */
    @GET(GET_PANEL_BY_IDS)
    suspend fun loadPanelsByIds(
        @Path("ids") ids: String,
    ): BaseNetworkDataResponse<List<PanelDataModel>>
}
