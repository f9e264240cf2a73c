/*
 * Fetches countries for the current insurer and maps them to domain models inside a Result. The
 * insurer code picks which service endpoint is called. A reply succeeds only when both status code
 * and description match; otherwise its description, or a default text, becomes the failure
 * message. Other exceptions become failures, while cancellation is rethrown.
 */
package com.welvizo.insurer.sdk.country.data.repository

import com.welvizo.insurer.sdk.country.data.model.CountryDataModel
import com.welvizo.insurer.sdk.country.data.model.response.CountryListResponse
import com.welvizo.insurer.sdk.country.data.network.CountryService
import com.welvizo.insurer.sdk.country.domain.model.CountryModel
import com.welvizo.insurer.sdk.country.domain.repository.CountryRepository
import com.welvizo.insurer.sdk.model.InsurerModel
import com.welvizo.lib.core.base.Mapper
import com.welvizo.lib.core.utils.orDefault
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CountryRepositoryImpl @Inject constructor(
    private val countryService: CountryService,
    private val insurerModel: InsurerModel,
    private val countryMapper: Mapper<CountryDataModel, CountryModel>
) : CountryRepository {
    override suspend fun getCountryList(): Result<List<CountryModel>> {
        return try {
            // Case-sensitive match: "AXA" takes the default endpoint.
            val response = when (insurerModel.insurerCode) {
                "axa" -> {
                    countryService.getGlobalCountryList()
                }
                else -> {
                    countryService.getCountryList()
                }
            }
            if (response.isSuccess()) {
                val countries = response.dataList.map { model -> countryMapper.map(model) }
                Result.success(countries)
            } else {
                Result.failure(Throwable(response.customDescription.orDefault("Something went wrong, please try again!")))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun CountryListResponse.isSuccess(): Boolean {
        // Both checks ignore case, so "200" with "ok" passes, but "200" with a null description
        // fails.
        return statusCode.equals("200", true) && customDescription.equals("OK", true)
    }

}
