/*
 * Holds the clinic search filter for one screen as two ClinicFilterModel copies: an applied one
 * and a working copy that the user edits before applying. fetchClinicFilterModel loads
 * specialities first and then zones. Only when the zones succeed is the model marked fetched and
 * copied into the working copy. Selections change only the working copy until applyFilter promotes
 * it, and resetFilter copies the applied model back. If initFilter runs after the fetch, the
 * working copy lacks its provider types until resetFilter. States are posted from the IO
 * dispatcher with postValue.
 */
package com.da.b2b.feature.clinic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.clinic.model.ClinicFilterViewState
import com.da.nb2b.insurer.sdk.base.BaseStateResult
import com.da.nb2b.insurer.sdk.core.storage.Nb2bLocalStorage
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.FilterType
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetSpecialitiesUseCase
import com.da.nb2b.insurer.sdk.provider.domain.usecase.GetZonesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ClinicFilterViewModel @Inject constructor(
    private val getSpecialitiesUseCase: GetSpecialitiesUseCase,
    private val getZonesUseCase: GetZonesUseCase,
    private val localStorage: Nb2bLocalStorage,
    private val dispatcher: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _filterViewState = MutableLiveData<ClinicFilterViewState>()
    val filterViewState: LiveData<ClinicFilterViewState> get() = _filterViewState

    /**
     * The applied filter, exposed through clinicFilterModel; it also receives the fetched
     * specialities and zones.
     */
    private var originalClinicFilterModel = ClinicFilterModel()

    /**
     * The working copy stays null until fetchZoneData succeeds, so before then the getters return
     * empty lists and the selection calls change nothing.
     */
    private var cachedClinicFilterModel: ClinicFilterModel? = null

    val clinicFilterModel get() = originalClinicFilterModel

    fun updateFilterModel(
        providerTypeId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        isFilterChanged: Boolean? = false
    ) {
        // Each null argument keeps its current value, but isFilterChanged defaults to false, so
        // omitting it clears the flag. A providerTypeId selects every entry with that id and
        // deselects the rest; for example, id 3 on types with ids 0, 3 and 5 leaves only 3
        // selected.
        originalClinicFilterModel = originalClinicFilterModel.copy(
            query = query ?: originalClinicFilterModel.query,
            providerTypes = providerTypeId?.let {
                originalClinicFilterModel.providerTypes.map { baseFilterModel ->
                    baseFilterModel.copy(isSelected = providerTypeId == baseFilterModel.id)
                }
            } ?: originalClinicFilterModel.providerTypes,
            latitude = latitude ?: originalClinicFilterModel.latitude,
            longitude = longitude ?: originalClinicFilterModel.longitude,
            isFilterChanged = isFilterChanged ?: originalClinicFilterModel.isFilterChanged
        )
    }

    fun getProviderTypes(): List<BaseFilterModel> {
        // distinctBy keeps the first entry for each name, so two items with the same name but
        // different ids show as one.
        return cachedClinicFilterModel?.providerTypes.orEmpty().distinctBy { it.name }
    }

    fun getSpecialities(): List<BaseFilterModel> {
        return cachedClinicFilterModel?.specialities.orEmpty().distinctBy { it.name }
    }

    fun getZones(): List<BaseFilterModel> {
        return cachedClinicFilterModel?.zones.orEmpty().distinctBy { it.name }
    }

    fun fetchClinicFilterModel() {
        // Once zones have loaded, the stored model is re-posted without calling either use case
        // again.
        if (originalClinicFilterModel.isFetch.orDefault()) {
            // already fetched
            _filterViewState.postValue(ClinicFilterViewState.Success(originalClinicFilterModel))
            return
        }
        _filterViewState.postValue(ClinicFilterViewState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = getSpecialitiesUseCase.invoke()
            when (result) {
                is BaseStateResult.Success -> {
                    // Speciality items keep their code; createDefaultList puts the default entry
                    // ahead of them at index 0.
                    val specialities =
                        result.data.map { BaseFilterModel(it.id, it.name, it.code, type = FilterType.SPECIALITY) }
                    val baseModels = createDefaultList(FilterType.SPECIALITY)
                    baseModels.addAll(specialities)
                    originalClinicFilterModel = originalClinicFilterModel.copy(
                        specialities = baseModels
                    )
                    // This Success carries specialities but not zones yet; the Loading that
                    // fetchZoneData posts follows it.
                    _filterViewState.postValue(ClinicFilterViewState.Success(originalClinicFilterModel))
                    fetchZoneData()
                }
                is BaseStateResult.Error -> {
                    _filterViewState.postValue(
                        ClinicFilterViewState.Error(result.reason) {
                            // The retry callback restarts the whole fetch, because isFetch is
                            // still unset.
                            fetchClinicFilterModel()
                        }
                    )
                }
            }
        }
    }

    /**
     * Puts BaseFilterModel.default(type) first, so every option list begins with its default entry
     * ahead of the server data.
     */
    private fun createDefaultList(type: FilterType): MutableList<BaseFilterModel> {
        val defaultModels = mutableListOf<BaseFilterModel>()
        defaultModels.add(BaseFilterModel.default(type))
        return defaultModels
    }

    private fun fetchZoneData() {
        _filterViewState.postValue(ClinicFilterViewState.Loading)
        viewModelScope.launch(dispatcher.io) {
            val result = getZonesUseCase.invoke()
            when (result) {
                is BaseStateResult.Success -> {
                    val zones = result.data.map { BaseFilterModel(it.id, it.name, type = FilterType.ZONE) }
                    val baseModels = createDefaultList(FilterType.ZONE)
                    baseModels.addAll(zones)
                    // isFetch is set only here, so a zone failure leaves the specialities stored
                    // while the next fetch starts over.
                    originalClinicFilterModel = originalClinicFilterModel.copy(
                        zones = baseModels,
                        isFetch = true
                    )
                    // Both fields point to the same instance here; later data-class copies let
                    // them diverge without changing each other.
                    cachedClinicFilterModel = originalClinicFilterModel
                    _filterViewState.postValue(ClinicFilterViewState.Success(originalClinicFilterModel))
                }
                is BaseStateResult.Error -> {
                    _filterViewState.postValue(
                        ClinicFilterViewState.Error(result.reason) {
                            // The retry callback reloads only the zones, and the stored
                            // specialities stay.
                            fetchZoneData()
                        }
                    )
                }
            }
        }
    }

    /**
     * Overwrites the working copy's query, practitioner name and open flag with the arguments
     * (empty or false when omitted), then moves the selection; nothing is posted while the working
     * copy is null.
     */
    fun updateSelectedFilter(model: BaseFilterModel, query: String = "", doctorName: String = "", isOpenClinic: Boolean = false) {
        cachedClinicFilterModel = cachedClinicFilterModel?.copy(
            query = query,
            practitionerName = doctorName,
            isFilterOpen = isOpenClinic
        )
        updateSelectedFilter(model)
        cachedClinicFilterModel?.let {
            _filterViewState.postValue(ClinicFilterViewState.Success(it))
        }
    }

    /**
     * Promotes the working copy to the applied filter, marked as changed; it does nothing while
     * the working copy is null.
     */
    fun applyFilter(isOpenClinic: Boolean, doctorName: String) {
        cachedClinicFilterModel?.let {
            originalClinicFilterModel = it.copy(
                isFilterChanged = true,
                isFilterOpen = isOpenClinic,
                practitionerName = doctorName
            )
        }
    }

    /**
     * Discards unapplied edits by copying the applied model, with its changed flag cleared, into
     * the working copy.
     */
    fun resetFilter() {
        originalClinicFilterModel = originalClinicFilterModel.copy(isFilterChanged = false)
        cachedClinicFilterModel = originalClinicFilterModel
    }

    fun initFilter() {
        val baseModels = createDefaultList(FilterType.PROVIDER_TYPE)
        // Provider types come from the stored user holder rather than the network, placed after
        // the default entry.
        baseModels.addAll(localStorage.getUserHolderModel().selectedProviderTypes)

        originalClinicFilterModel = originalClinicFilterModel.copy(providerTypes = baseModels)
    }

    private fun updateSelectedFilter(model: BaseFilterModel) {
        val baseModelList = when (model.type) {
            FilterType.PROVIDER_TYPE -> cachedClinicFilterModel?.providerTypes
            FilterType.SPECIALITY -> cachedClinicFilterModel?.specialities
            FilterType.ZONE -> cachedClinicFilterModel?.zones
            else -> emptyList()
        }.orEmpty().toMutableList()

        // Only the first selected entry is cleared, which keeps one selection per list.
        val selectedModelIndex = baseModelList.indexOfFirst { it.isSelected }
        if (selectedModelIndex > -1) baseModelList[selectedModelIndex] =
            baseModelList[selectedModelIndex].copy(isSelected = false)

        // Matches by id. When no entry matches, the edited list is dropped and the old selection
        // stays.
        val newSelectedModelIndex = baseModelList.indexOfFirst { it.id == model.id }
        if (newSelectedModelIndex > -1) {
            // The passed model itself replaces the list entry, so its name and other fields win
            // over the stored ones.
            baseModelList[newSelectedModelIndex] = model.copy(isSelected = true)
            cachedClinicFilterModel = when (model.type) {
                FilterType.ZONE -> cachedClinicFilterModel?.copy(zones = baseModelList)
                FilterType.PROVIDER_TYPE -> cachedClinicFilterModel?.copy(providerTypes = baseModelList)
                FilterType.SPECIALITY -> cachedClinicFilterModel?.copy(specialities = baseModelList)
                else -> cachedClinicFilterModel
            }
        }
    }
}
