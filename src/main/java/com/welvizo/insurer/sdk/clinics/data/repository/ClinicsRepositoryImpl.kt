/*
 * Implements the clinics repository by calling ClinicsNetworkService, converting replies with
 * ClinicDataMapper and the hours mapper, and wrapping each outcome in a Result instead of
 * throwing. Clinic and speciality requests send the OTP token from CommonStorage as a header, and
 * error code 101 in either reply blanks that stored token and yields an OtpTokenThrowable. Filter
 * data combines zone and member panel lists stored as JSON in shared preferences under fixed keys
 * and decoded with Moshi, plus specialities fetched for the panel codes. Most methods rethrow
 * coroutine cancellation; other exceptions are printed and returned as failures.
 */
package com.welvizo.insurer.sdk.clinics.data.repository

import android.content.SharedPreferences
import com.welvizo.insurer.sdk.clinics.data.mapper.ClinicDataMapper
import com.welvizo.insurer.sdk.clinics.data.network.ClinicsNetworkService
import com.welvizo.insurer.sdk.clinics.data.network.model.MemberPanelDetailDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.OperatingHoursDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.SpecialityDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.ZoneDataModel
import com.welvizo.insurer.sdk.clinics.data.network.model.request.SearchClinicOrHospitalRequest
import com.welvizo.insurer.sdk.clinics.data.network.model.request.SpecialitiesApiRequest
import com.welvizo.insurer.sdk.clinics.domain.model.AdeptClinicHospitalState
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsClusterModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicsRequestModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.welvizo.insurer.sdk.clinics.domain.model.SimpleClinicModel
import com.welvizo.insurer.sdk.clinics.domain.repository.ClinicsRepository
import com.welvizo.insurer.sdk.core.network.model.OtpTokenThrowable
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.deps.CommonSharePreferences
import com.welvizo.lib.core.utils.orDefault
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Injected dependencies are held for the repository's lifetime; insurerModel only supplies the
 * insurer code stamped onto clinic requests, and moshi decodes the cached preference lists.
 */
internal class ClinicsRepositoryImpl @Inject constructor(
    private val clinicsNetworkService: ClinicsNetworkService,
    @CommonSharePreferences private val sharedPreferences: SharedPreferences,
    private val clinicDataMapper: ClinicDataMapper,
    private val commonStorage: CommonStorage,
    private val hoursMapper: Mapper<OperatingHoursDataModel, OperatingHoursModel>,
    private val insurerModel: InsurerModel,
    private val moshi: Moshi
) : ClinicsRepository {

    /**
     * The caller's model is copied with insurerCode replaced by the injected insurer's code, so
     * whatever code the caller set is never sent.
     */
    override suspend fun getClinics(clinicsRequestModel: ClinicsRequestModel): Result<ClinicsClusterModel> {
        return try {

            // The header map is built on every call, so a token stored or cleared between calls is
            // picked up at once.
            val networkHeader = mapOf(
                "Content-Type" to "application/json", "OTP-Token" to commonStorage.otpToken
            )

            val clinicsRequestNetworkModel =
                clinicDataMapper.mapToClinicRequestNetworkModel(clinicsRequestModel.copy(insurerCode = insurerModel.insurerCode))
            val response = clinicsNetworkService.fetchClinics(
                headerMap = networkHeader,
                apiRequestModel = clinicsRequestNetworkModel
            )

            // Error code 101: the OTP token was rejected, so the stored one is cleared
            if (response.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                // A missing description becomes an empty message rather than null.
                Result.failure(OtpTokenThrowable(response.customDescription.orDefault("")))
            } else if (response.statusCode == HttpURLConnection.HTTP_OK && response.data != null) {
                // Success needs both HTTP 200 and non-null data; for example, status 200 with null
                // data falls through to the generic failure below.
                Result.success(
                    clinicDataMapper.mapToClinicClusterDomainModel(
                        response.data
                    )
                )
            } else {
                // customDescription is passed as is, so the failure's message may be null.
                Result.failure(Throwable(response.customDescription))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.failure(exception)
        }
    }

    /**
     * Zones and panels come from local preferences and need no network; only the speciality lookup
     * can short-circuit, while JSON decoding errors land in the catch below.
     */
    override suspend fun getClinicFilterModel(): Result<ClinicFilterModel> {
        return try {
            val zoneList = getZoneDataModels()
            val memberPanelList = getMemberPanelDetailDataModelList()
            val specialityResult = memberPanelList.getInsurerPanelCodes().getSpecialities()

            // getSpecialities reports success with an empty list for non-200 replies, so this
            // branch is reached only on a rejected token or a thrown exception.
            if (specialityResult.isFailure) {
                return Result.failure(
                    specialityResult.exceptionOrNull()
                        ?: Throwable("Something went wrong, please try again!")
                )
            }

            // getOrDefault cannot hit its default here because failure has already returned.
            val clinicSpecialities = clinicDataMapper.mapToSpecialityDomainModel(
                specialityResult.getOrDefault(emptyList())
            )
            Result.success(
                ClinicFilterModel(
                    clinicSpecialities,
                    clinicDataMapper.mapToMemberPanelDomainModel(memberPanelList),
                    clinicDataMapper.mapToZoneDomainModel(zoneList)
                )
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.failure(exception)
        }
    }

    /**
     * Unlike getClinics, the status is compared as the string "200", and a 200 reply with an empty
     * list is still treated as a failure carrying statusDescription.
     */
    override suspend fun getClinicOperatingHours(clinicId: String): Result<List<OperatingHoursModel>> {
        return try {

            val response = clinicsNetworkService.getClinicDetailOperationHours(clinicId)

            if (response.statusCode == "200" && response.dataList.isNotEmpty()) {
                Result.success(response.dataList.map(hoursMapper::map))
            } else {
                Result.failure(
                    Throwable(response.statusDescription)
                )
            }

        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            Result.failure(exception)
        }
    }

    /**
     * Server-side errors are reported as a successful Result holding OnClinicHospitalError, so
     * callers must inspect the state; only thrown exceptions produce Result.failure.
     */
    override suspend fun searchClinicHospitalByName(clinicOrHospitalName: String): Result<AdeptClinicHospitalState> {
        return try {
            val response = clinicsNetworkService.searchClinicHospitalByName(
                request = SearchClinicOrHospitalRequest(
                    clinicOrHospitalName
                )
            )

            val mobileResponse = response.mobileResponse

            if(mobileResponse != null){
                if (mobileResponse.statusCode == "200") {
                    // Only id and name are kept from each returned entry.
                    val simpleClinicDataModels = mobileResponse.dataList.map {
                        SimpleClinicModel(
                            id = it.id, name = it.name
                        )
                    }

                    Result.success(
                        AdeptClinicHospitalState.OnClinicHospitalSuccess(
                            simpleClinicDataModels
                        )
                    )
                }else{
                    Result.success(AdeptClinicHospitalState.OnClinicHospitalError(throwable = Throwable(mobileResponse.customDescription.orDefault("Something went wrong, please try again!"))))
                }
            }else{
                Result.success(AdeptClinicHospitalState.OnClinicHospitalError(throwable = Throwable("Something went wrong, please try again!")))
            }

        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.failure(exception)
        }
    }

    /**
     * The first edit wipes every key in this preferences file, including the cached zone and panel
     * lists, and the second then writes an empty string under ACCESS_TOKEN; both use apply, which
     * commits asynchronously in the order queued.
     */
    override fun clearExpiredToken() {
        sharedPreferences.edit()
            .clear()
            .apply()

        sharedPreferences.edit().also {
            it.putString(ACCESS_TOKEN, "")
        }.apply()
    }

    /**
     * A missing or empty key yields an empty list, and a JSON body of null decodes to null, which
     * orEmpty also turns into an empty list.
     */
    private fun getZoneDataModels(): List<ZoneDataModel> {
        val zoneDataModels = sharedPreferences.getString(CLINIC_ZONE_LIST, "")
        return if (!zoneDataModels.isNullOrEmpty()) {
            // The parameterized type lets Moshi decode the generic list, which a plain class token
            // cannot express.
            val type = Types.newParameterizedType(List::class.java, ZoneDataModel::class.java)
            val adapter = moshi.adapter<List<ZoneDataModel>>(type)
            adapter.fromJson(zoneDataModels).orEmpty()
        } else {
            emptyList()
        }
    }

    private fun getMemberPanelDetailDataModelList(): List<MemberPanelDetailDataModel> {
        val memberPanelList = sharedPreferences.getString(CLINIC_PANEL_LIST, "")
        return if (!memberPanelList.isNullOrEmpty()) {
            val type = Types.newParameterizedType(
                List::class.java, MemberPanelDetailDataModel::class.java
            )
            val adapter = moshi.adapter<List<MemberPanelDetailDataModel>>(type)
            // Only panels flagged isListAtmApp survive decoding, so the filter model and the
            // speciality request see the same subset.
            adapter.fromJson(memberPanelList).orEmpty().filter { it.isListAtmApp }
        } else {
            emptyList()
        }
    }

    /**
     * Applies the same isListAtmApp filter again and maps each panel to its insurerPanelCode; on a
     * list already filtered above, the result keeps every entry.
     */
    private fun List<MemberPanelDetailDataModel>.getInsurerPanelCodes(): List<String> {
        return if (isNotEmpty()) {
            filter { it.isListAtmApp }.map { it.insurerPanelCode }
        } else {
            emptyList()
        }
    }

    /**
     * The receiver list of panel codes is sent as the request body, and an empty list is still
     * sent rather than skipped.
     */
    private suspend fun List<String>.getSpecialities(): Result<List<SpecialityDataModel>> {
        return try {
            val networkHeader = mapOf(
                "Content-Type" to "application/json", "OTP-Token" to commonStorage.otpToken
            )
            val response = clinicsNetworkService.fetchSpecialities(
                headerMap = networkHeader,
                specialitiesApiRequest = SpecialitiesApiRequest(this)
            )

            // Error code 101: the OTP token was rejected, so the stored one is cleared
            if (response.errorCode.orDefault(-1) == 101) {
                commonStorage.putOtpToken("")
                Result.failure(OtpTokenThrowable(response.customDescription))
            } else if (response.statusCode == "200" && response.dataList != null) {
                Result.success(response.dataList)
            } else {
                // Any other reply, such as status "500" or a null list, yields an empty success,
                // so the filter model is still built with no specialities.
                Result.success(listOf())
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // No stack trace is printed here; the failure reaches getClinicFilterModel, which
            // returns it to the caller.
            Result.failure(exception)
        }
    }

    /**
     * Preference keys shared by the cached list readers and clearExpiredToken; changing a value
     * orphans data already stored under the old key.
     */
    companion object {
        const val ACCESS_TOKEN = "accessToekn"
        const val CLINIC_PANEL_LIST = "clinicPanelList"
        const val CLINIC_ZONE_LIST = "zoneList"
    }

}
