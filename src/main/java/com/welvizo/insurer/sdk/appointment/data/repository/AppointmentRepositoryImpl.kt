/*
 * Sends each appointment request through AppointmentNetworkService, checks the response's status,
 * and turns a good response into a domain model with AppointmentMapperHolder, wrapping everything
 * in Kotlin Result. Every public method returns a failure instead of throwing, except that
 * coroutine cancellation is rethrown. The searches put the OTP token from CommonStorage into the
 * request headers. When the server answers with error code 101, they clear that token in the same
 * storage, so any later search sends the cleared value. The insurer code from InsurerModel goes
 * with the config, submit, update and search calls, and also decides how completed appointments
 * are post-processed.
 */
package com.welvizo.insurer.sdk.appointment.data.repository

import com.welvizo.insurer.sdk.appointment.data.mapper.AppointmentMapperHolder
import com.welvizo.insurer.sdk.appointment.data.network.AppointmentNetworkService
import com.welvizo.insurer.sdk.appointment.data.network.model.request.DoctorBySpecialityApiRequest
import com.welvizo.insurer.sdk.appointment.data.network.model.request.SearchAppointmentsApiRequest
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentConfigModel
import com.welvizo.insurer.sdk.appointment.domain.model.DoctorBySpecialityModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsModel
import com.welvizo.insurer.sdk.appointment.domain.model.SearchAppointmentsRequestModel
import com.welvizo.insurer.sdk.appointment.domain.model.SpecialityListModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentModel
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.insurer.sdk.appointment.domain.repository.AppointmentRepository
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.utils.orDefault

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Has no mutable state of its own; the only state that changes across calls is the OTP token held
 * in CommonStorage.
 */
class AppointmentRepositoryImpl @Inject constructor(
    private val appointmentNetworkService: AppointmentNetworkService,
    private val appointmentMapperHolder: AppointmentMapperHolder,
    private val commonStorage: CommonStorage,
    private val insurerModel: InsurerModel
) : AppointmentRepository {

    override suspend fun searchAppointmentList(request: SearchAppointmentsRequestModel): Result<SearchAppointmentsModel> {
        // The domain request is mapped once, and the same API body and headers go to either
        // endpoint, so the category only chooses the endpoint.
        val apiRequest = appointmentMapperHolder.mapToSearchAppointmentRequestModel(request)
        val headerMap = mapOf("Content-Type" to "application/json", "OTP-Token" to commonStorage.otpToken)
        // The match ignores case, so "active" or "ACTIVE" go to the active search, and any other
        // category value falls through to the completed search.
        return if (request.searchCategoryMobile.equals("active", true)) {
            searchActiveAppointmentList(apiRequest, headerMap)
        } else {
            searchCompletedAppointmentList(apiRequest, headerMap)
        }
    }

    override suspend fun getSpeciality(): Result<SpecialityListModel> {
        return try {
            val response = appointmentNetworkService.getSpecialityList()
            // A null statusCode gives null here, which never equals HTTP_OK (200), so the call
            // fails. An exception thrown by the conversion is caught below and also becomes a
            // failure.
            val statusCode = response.statusCode?.toInt()
            if (statusCode == HttpURLConnection.HTTP_OK) {
                Result.success(appointmentMapperHolder.mapToSpecialityDomainModel(response))
            } else {
                // If statusDescription is null, the Throwable carries no message.
                Result.failure(Throwable(response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getDoctorBySpeciality(
        doctorName: String,
        specialityId: Int
    ): Result<DoctorBySpecialityModel> {
        return try {
            val request = DoctorBySpecialityApiRequest(specialityId, doctorName)
            val response = appointmentNetworkService.getDoctorBySpeciality(request)
            // Unlike getSpeciality, the status here is a string inside mobileResponse, compared
            // exactly with "200". A null mobileResponse makes the comparison false, so the call
            // fails.
            if (response.mobileResponse?.statusCode == "200") {
                Result.success(appointmentMapperHolder.mapToDoctorBySpecialityDomainModel(response))
            } else {
                Result.failure(Throwable(response.mobileResponse?.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getDoctorByDcmTaskRefId(dcmTaskRefId: String): Result<DoctorBySpecialityModel> {
        return try {
            // Reuses the doctor-by-speciality endpoint and mapper with speciality id 0 and the
            // task reference id. The request's other parameters take the defaults declared by
            // DoctorBySpecialityApiRequest.
            val request = DoctorBySpecialityApiRequest(0, dcmTaskRefId = dcmTaskRefId)
            val response = appointmentNetworkService.getDoctorBySpeciality(request)
            if (response.mobileResponse?.statusCode == "200") {
                Result.success(appointmentMapperHolder.mapToDoctorBySpecialityDomainModel(response))
            } else {
                Result.failure(Throwable(response.mobileResponse?.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getAppointmentConfig(): Result<AppointmentConfigModel> {
        return try {
            // The config is fetched per insurer code and succeeds only when statusCode is exactly
            // the string "200"; any other text, including null, fails.
            val response = appointmentNetworkService.getAppointmentConfig(insurerModel.insurerCode)
            if (response.statusCode == "200") {
                Result.success(appointmentMapperHolder.mapToAppointmentConfigDomainModel(response))
            } else {
                Result.failure(Throwable(response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun submitAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel> {
        return try {
            // The domain request is mapped to the API body before the call, so an exception during
            // mapping also ends up as a failure result.
            val response = appointmentNetworkService.submitAppointment(
                insurerModel.insurerCode,
                appointmentMapperHolder.mapToSubmitAppointmentRequestModel(request)
            )
            val statusCode = response.statusCode?.toInt()
            if (statusCode == HttpURLConnection.HTTP_OK) {
                Result.success(appointmentMapperHolder.mapToSubmitAppointmentDomainModel(response))
            } else {
                Result.failure(Throwable(response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Follows the same flow as submitAppointment and shares both of its mappers; only the endpoint
     * differs.
     */
    override suspend fun updateAppointment(request: SubmitAppointmentRequestModel): Result<SubmitAppointmentModel> {
        return try {
            val response = appointmentNetworkService.updateAppointment(
                insurerModel.insurerCode,
                appointmentMapperHolder.mapToSubmitAppointmentRequestModel(request)
            )
            val statusCode = response.statusCode?.toInt()
            if (statusCode == HttpURLConnection.HTTP_OK) {
                Result.success(appointmentMapperHolder.mapToSubmitAppointmentDomainModel(response))
            } else {
                Result.failure(Throwable(response.statusDescription))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Error code 101 is checked before statusCode, so a response carrying 101 fails with
     * OtpTokenThrowable even when its statusCode is 200.
     */
    private suspend fun searchActiveAppointmentList(
        apiRequest: SearchAppointmentsApiRequest,
        headerMap: Map<String, String>
    ): Result<SearchAppointmentsModel> {
        return try {
            // A null errorCode is read as -1 below, so only an explicit 101 counts as a token
            // error.
            val response = appointmentNetworkService.searchActiveAppointments(
                headerMap,
                insurerModel.insurerCode,
                apiRequest
            )
            // Error code 101: the stored OTP token is no longer accepted, so it is cleared
            if (response.errorCode.orDefault(-1) == 101) {
                // The token is cleared before the failure is returned, so it has already been
                // reset by the time the caller sees OtpTokenThrowable.
                commonStorage.putOtpToken("")
                // OtpTokenThrowable lets callers tell a token rejection apart from the plain
                // Throwable failures below. A null customDescription falls back to the fixed retry
                // message.
                Result.failure(
                    OtpTokenThrowable(
                        response.customDescription.orDefault(
                            "Something went wrong, please try again!"
                        )
                    )
                )
            } else {
                val statusCode = response.statusCode?.toInt()
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    Result.success(appointmentMapperHolder.mapToActiveAppointmentsDomainModel(response))
                } else {
                    // Non-200 responses take their message from customDescription, not
                    // statusDescription as the other methods do, with the same fixed fallback
                    // text.
                    Result.failure(
                        Throwable(
                            response.customDescription.orDefault(
                                "Something went wrong, please try again!"
                            )
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Token and status handling match searchActiveAppointmentList. This method differs in the
     * endpoint, the mapper, and the insurer-specific rewrite of each appointment after mapping.
     */
    private suspend fun searchCompletedAppointmentList(
        apiRequest: SearchAppointmentsApiRequest,
        headerMap: Map<String, String>
    ): Result<SearchAppointmentsModel> {
        return try {
            val response = appointmentNetworkService.searchCompletedAppointments(
                headerMap,
                insurerModel.insurerCode,
                apiRequest
            )
            // Error code 101: the stored OTP token is no longer accepted, so it is cleared
            if (response.errorCode.orDefault(-1) == 101) {
                // Both searches share one stored token, so a 101 from either search clears it for
                // both.
                commonStorage.putOtpToken("")
                Result.failure(
                    OtpTokenThrowable(
                        response.customDescription.orDefault(
                            "Something went wrong, please try again!"
                        )
                    )
                )
            } else {
                val statusCode = response.statusCode?.toInt()
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    // The mapped result is rebuilt through nested copy calls. Only appointmentList
                    // is replaced, and in each appointment only the named fields change; all other
                    // fields stay as mapped.
                    val appointmentMapper =
                        appointmentMapperHolder.mapToCompletedAppointmentsDomainModel(response)
                    // This is an exact, case-sensitive match. For "ntuc", every completed
                    // appointment is a group-care completed appointment and keeps its completed
                    // date. For any other insurer, none is, and the completed date is blanked.
                    when (insurerModel.insurerCode) {
                        "ntuc" -> {
                            Result.success(
                                appointmentMapper.copy(
                                    searchData = appointmentMapper.searchData.copy(
                                        appointmentList = appointmentMapper.searchData.appointmentList.map {
                                            it.copy(
                                                isGroupCareCompletedAppointment = true
                                            )
                                        })
                                )
                            )
                        }
                        else -> {
                            // Example: with insurer code "NTUC" the match fails, so every
                            // appointment gets an empty completedDate and the flag false.
                            Result.success(
                                appointmentMapper.copy(
                                    searchData = appointmentMapper.searchData.copy(
                                        appointmentList = appointmentMapper.searchData.appointmentList.map {
                                            it.copy(
                                                completedDate = "",
                                                isGroupCareCompletedAppointment = false
                                            )
                                        }
                                    )
                                )
                            )
                        }
                    }

                } else {
                    // Uses the same customDescription fallback as the active search.
                    Result.failure(
                        Throwable(
                            response.customDescription.orDefault(
                                "Something went wrong, please try again!"
                            )
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Anything thrown by the network call, the status conversion or the mappers ends up
            // here as a failure result.
            Result.failure(e)
        }
    }

}
