/*
 * Turns provider-service responses into domain models and wraps each result in BaseStateResult, so
 * callers see Success or Error instead of exceptions. Most public methods catch any Exception into
 * Error and report null response data as Error with an empty Throwable. Countries are held in an
 * in-memory list that getZonesByCountry also uses, through getCountryId, to turn a country code
 * into an id. The three location methods share buildSearchLocationsQuery, which reads the user's
 * selected panels from local storage. getLocationById is the exception: it has no catch and
 * returns the model directly.
 */
package com.da.nb2b.insurer.sdk.provider.data

import com.welvizo.lib.core.utils.orDefault
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.provider.data.mapper.ClinicLocationDataMapper
import com.da.nb2b.insurer.sdk.provider.data.mapper.CountryDataMapper
import com.da.nb2b.insurer.sdk.provider.data.mapper.LocationDataMapper
import com.da.nb2b.insurer.sdk.provider.data.network.ProviderService
import com.da.nb2b.insurer.sdk.provider.domain.model.BankModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CountryModel
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationHolderModel
import com.da.nb2b.insurer.sdk.provider.domain.model.SpecialityModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ZoneModel
import com.da.nb2b.insurer.sdk.provider.domain.repository.ProviderRepository
import javax.inject.Inject

internal class ProviderRepositoryImpl @Inject constructor(
    private val providerService: ProviderService,
    private val countryDataMapper: CountryDataMapper,
    private val locationDataMapper: LocationDataMapper,
    private val clinicLocationDataMapper: ClinicLocationDataMapper,
    private val localStorage: Nb2bLocalStorage
) : ProviderRepository {

    // Countries are fetched once and kept in memory afterwards
    private val cacheCountries: MutableList<CountryModel> = mutableListOf()

    /**
     * Returns the cached list when it has entries and otherwise fetches and fills it. A successful
     * but empty response leaves the cache empty, so the next call goes to the network again.
     */
    override suspend fun getCountries(): BaseStateResult<List<CountryModel>, Throwable> {
        return try {
            if (cacheCountries.isNotEmpty()) {
                BaseStateResult.Success(cacheCountries)
            } else {
                val response = providerService.getCountries()
                // Null data becomes an Error with no message, and nothing is added to the cache.
                response.data?.let {
                    cacheCountries.addAll(it.map { item -> countryDataMapper.map(item) })
                    BaseStateResult.Success(cacheCountries)
                } ?: BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * Sends the same query map as getLocations but calls the service's search endpoint. The page
     * and size values are passed through unchanged.
     */
    override suspend fun searchLocations(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int
    ): BaseStateResult<LocationHolderModel, Throwable> {
        return try {
            val map = buildSearchLocationsQuery(filterModel)
            val response = providerService.searchLocations(
                paramsMap = map,
                page = page,
                size = size
            )
            response.data?.let {
                // The mapper receives the whole response, not just data, so it can read any paging
                // fields the response carries.
                BaseStateResult.Success(locationDataMapper.map(response))
            } ?: kotlin.run {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    override suspend fun getLocations(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int
    ): BaseStateResult<LocationHolderModel, Throwable> {
        return try {
            val map = buildSearchLocationsQuery(filterModel)
            val response = providerService.getLocations(
                paramsMap = map,
                page = page,
                size = size
            )
            response.data?.let {
                BaseStateResult.Success(locationDataMapper.map(response))
            } ?: kotlin.run {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * Calls the same service endpoint as getLocations but maps the response with the clinic
     * mapper, so the result is a ClinicLocationHolderModel.
     */
    override suspend fun getClinicLocations(
        filterModel: ClinicFilterModel,
        page: Int,
        size: Int
    ): BaseStateResult<ClinicLocationHolderModel, Throwable> {
        return try {
            val map = buildSearchLocationsQuery(filterModel)
            val response = providerService.getLocations(
                paramsMap = map,
                page = page,
                size = size
            )
            response.data?.let {
                BaseStateResult.Success(clinicLocationDataMapper.map(response))
            } ?: kotlin.run {
                BaseStateResult.Error(Throwable())
            }
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * Unlike the other public methods, nothing is caught here. Network exceptions propagate to the
     * caller, and null data throws a NullPointerException at the `!!`.
     */
    override suspend fun getLocationById(locationId: Long): ClinicLocation {
        val response = providerService.getLocationsById(locationId.toString())
        val data = response.data!!
        // isPanel is true only when panels is non-null and has at least one entry.
        return ClinicLocation(
            id = data.id,
            name = data.name.orEmpty(),
            locationType = data.locationType?.code.orEmpty(),
            isPanel = data.panels?.isNotEmpty() ?: false
        )
    }

    /**
     * Missing code and name become empty strings. Missing id and isPopular fall back to the
     * library's orDefault value.
     */
    override suspend fun getBanks(): BaseStateResult<List<BankModel>, Throwable> {
        return try {
            val response = providerService.getBanks()
            response.data?.let { banks ->
                BaseStateResult.Success(
                    banks.map {
                        BankModel(
                            code = it.code.orEmpty(),
                            id = it.id.orDefault(),
                            isPopular = it.isPopular.orDefault(),
                            name = it.name.orEmpty()
                        )
                    }
                )
            } ?: BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * The currency id is passed through as received, with no default applied.
     */
    override suspend fun getCurrencies(): BaseStateResult<List<CurrencyModel>, Throwable> {
        return try {
            val response = providerService.getCurrencies()
            response.data?.let { currencies ->
                BaseStateResult.Success(
                    currencies.map {
                        // selected compares the code to "SGD" ignoring case, so "sgd" also
                        // matches. A null code is never selected.
                        CurrencyModel(
                            code = it.code.orEmpty(),
                            id = it.id,
                            name = it.name.orEmpty(),
                            selected = it.code.equals(DEFAULT_SGD, true)
                        )
                    }
                )
            } ?: BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    override suspend fun getSpecialities(): BaseStateResult<List<SpecialityModel>, Throwable> {
        return try {
            val response = providerService.getSpecialities()
            response.data?.let { specialities ->
                BaseStateResult.Success(
                    specialities.map {
                        SpecialityModel(
                            id = it.id.orDefault(),
                            name = it.name.orEmpty(),
                            code = it.code.orEmpty()
                        )
                    }
                )
            } ?: BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * The zone service takes a numeric country id, so the code is first resolved through the
     * cached country list.
     */
    override suspend fun getZonesByCountry(countryCode: String): BaseStateResult<List<ZoneModel>, Throwable> {
        return try {
            // An empty code returns an empty Success without loading countries or calling the
            // network.
            if (countryCode.isEmpty())
                return BaseStateResult.Success(emptyList())

            // An error from loading countries surfaces here as a thrown exception, which the catch
            // below turns into Error.
            val countryId = getCountryId(countryCode)
            val response = providerService.getZonesByCountry(countryId)
            response.data?.let {
                BaseStateResult.Success(
                    it.map { item ->
                        ZoneModel(
                            id = item.id.orDefault(),
                            name = item.name.orEmpty()
                        )
                    }
                )
            } ?: BaseStateResult.Error(Throwable())
        } catch (e: Exception) {
            BaseStateResult.Error(e)
        }
    }

    /**
     * May trigger the country fetch as a side effect, after which the cache is filled for later
     * calls.
     */
    private suspend fun getCountryId(countryCode: String): Int {
        val countries = getCountries()
        if (countries.isError)
            // Rethrows the country error so that getZonesByCountry's catch can report it.
            throw Exception(countries.asError().reason)
        // The code match is exact and case-sensitive, so "sg" does not match a country coded "SG".
        // When no country matches, the id is orDefault of null rather than an error.
        return countries.asSuccess().data
            .firstOrNull { it.code == countryCode }?.id.orDefault()
    }

    /**
     * Only values that are set are added to the map, and empty strings are left out by ifNotEmpty.
     * For zones, provider types and specialities, only the first item that is selected and not the
     * default option is sent. For example, with zones [default selected, id 5 selected], zone_id
     * becomes 5.
     */
    private fun buildSearchLocationsQuery(filterModel: ClinicFilterModel): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        filterModel.query?.ifNotEmpty { map["q"] = it }
        filterModel.practitionerName?.ifNotEmpty { map["practitioner_name"] = it }
        filterModel.zones.firstOrNull { it.isSelected && !it.isDefault() }?.let {
            map["zone_id"] = it.id
        }
        if (filterModel.isPanelSearch) {
            // Panel ids are joined with commas into one value, so selected panels 3 and 7 are sent
            // as "3,7".
            map["panel_ids"] = localStorage.getUserHolderModel().selectedPanels.joinToString(",")
        }
        filterModel.providerTypes.firstOrNull { it.isSelected && !it.isDefault() }?.let {
            map["provider_type_id"] = it.id
        }
        filterModel.specialities.firstOrNull { it.isSelected && !it.isDefault() }?.let {
            map["specialty_id"] = it.id
        }
        filterModel.latitude?.let { map["latitude"] = it }
        filterModel.longitude?.let { map["longitude"] = it }
        // Only a null isFilterOpen is skipped. A false value is still sent.
        filterModel.isFilterOpen?.let { map["is_filter_open"] = it }
        filterModel.sort?.ifNotEmpty { map["sort"] = it }
        return map
    }

    /**
     * Runs the block only for non-empty strings, so a blank-but-present query such as "" never
     * reaches the map.
     */
    private fun String.ifNotEmpty(block: (String) -> Unit) {
        if (isNotEmpty()) block(this)
    }

    companion object {
        private const val LIMIT_PANEL_IDS_PER_REQUEST = 10
        /**
         * getCurrencies marks the currency with this code as selected.
         */
        private const val DEFAULT_SGD = "SGD"
    }
}
