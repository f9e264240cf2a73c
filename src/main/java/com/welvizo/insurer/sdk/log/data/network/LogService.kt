/*
 * Declares the Retrofit suspend calls for the log feature. They fetch downloadable forms, fetch
 * hospitals, list logs by two routes and save a request log. Most paths embed the insurer code
 * through a path placeholder, and the results are raw network models that the mappers above turn
 * into domain models. SaveLogModelMapper builds the body that saveRequestlog sends.
 */
package com.welvizo.insurer.sdk.log.data.network

import com.welvizo.insurer.sdk.core.network.model.BaseNetworkResponse
import com.welvizo.insurer.sdk.log.data.network.model.DownloadableFormDataModel
import com.welvizo.insurer.sdk.log.data.network.model.request.FetchLogRequest
import com.welvizo.insurer.sdk.log.data.network.model.request.SaveLogRequest
import com.welvizo.insurer.sdk.log.data.network.model.response.FetchHospitalResponse
import com.welvizo.insurer.sdk.log.data.network.model.response.FetchLogResponse
import com.welvizo.insurer.sdk.log.data.network.model.response.SaveLogResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LogService {

    companion object {
        const val FETCH_REQUEST_LOG_DOWNLOADABLE_FORM_END_POINT =
            "/group-policy-{insurerCode}/api/RequestLogApi/MobRequestLogDownloadableForms"
        /**
         * This path has no placeholder, so fetchHospitals sends the insurer code as a query
         * parameter instead.
         */
        const val FETCH_HOSPITAL_END_POINT ="/admin-settings-api/Api/Mobile/fetchHospitalListWithRequestLOGConfig"
        const val FETCH_LOGS_END_POINT =
            "/pac-log-{insurerCode}/pac-elog/MobRequestLog/fetchByMemberCodeandStatusPerfomanceWithOTP"

        const val SAVE_REQUEST_LOG_END_POINT = "/batching-composite-service-{insurerCode}/api/RLOGApi/SaveRequestlog"
        const val GET_LOGS_END_POINT = "/pac-log-{insurerCode}/logs"
        const val HEADER_VALUES = "Content-Type:application/json"
    }


    @GET(FETCH_REQUEST_LOG_DOWNLOADABLE_FORM_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun fetchRequestlogDownloadableForms(
        @Path("insurerCode") insurerCode: String,
    ): BaseNetworkResponse<MutableList<DownloadableFormDataModel>>


    @GET(FETCH_HOSPITAL_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun fetchHospitals(
        @Query("insurerCode") insurerCode: String,
    ): FetchHospitalResponse


    /**
     * This call has no static header and sends only the caller's headerMap entries, so any
     * required headers must be present in that map.
     */
    @POST(FETCH_LOGS_END_POINT)
    suspend fun fetchLogsList(
        @HeaderMap headerMap: MutableMap<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body request: FetchLogRequest
    ): FetchLogResponse
    /**
     * Takes the same headers, insurer code and FetchLogRequest body as fetchLogsList and returns
     * the same FetchLogResponse, but posts to the shorter logs path.
     */
    @POST(GET_LOGS_END_POINT)
    suspend fun getLogsList(
        @HeaderMap headerMap: MutableMap<String, String>,
        @Path("insurerCode") insurerCode: String,
        @Body request: FetchLogRequest
    ): FetchLogResponse

    /**
     * The body comes from SaveLogModelMapper, including the uploaded documents converted by its
     * file mapper.
     */
    @POST(SAVE_REQUEST_LOG_END_POINT)
    @Headers(HEADER_VALUES)
    suspend fun saveRequestlog(
        @Path("insurerCode") insurerCode: String,
        @Body request: SaveLogRequest
    ): SaveLogResponse
}
