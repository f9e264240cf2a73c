/*
 * Retrofit interface with two suspend GET calls, each sending a JSON Content-Type header and
 * returning the same CountryListResponse shape; paths are relative to the Retrofit base URL.
 */
package com.welvizo.insurer.sdk.country.data.network

import com.welvizo.insurer.sdk.country.data.model.response.CountryListResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface CountryService {

    @Headers(HEADER_VALUES)
    @GET(COUNTRY_LIST_END_POINT)
    suspend fun getCountryList(): CountryListResponse

    @Headers(HEADER_VALUES)
    @GET(GLOBAL_COUNTRY_LIST_END_POINT)
    suspend fun getGlobalCountryList(): CountryListResponse

    companion object {
        const val COUNTRY_LIST_END_POINT =
            "admin-settings-api/public/Api/getCountryListByConditionsForMobile"
        /**
         * Used by the repository only for the "axa" insurer code.
         */
        const val GLOBAL_COUNTRY_LIST_END_POINT =
            "admin-settings-api/public/Api/getAXACountryListByConditionsForMobile"
        const val HEADER_VALUES = "Content-Type:application/json"
    }
}
