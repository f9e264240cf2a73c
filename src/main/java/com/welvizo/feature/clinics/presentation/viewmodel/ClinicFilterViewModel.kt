package com.welvizo.feature.clinics.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvizo.feature.clinics.presentation.model.ClinicFilterViewState
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel
import com.welvizo.insurer.sdk.clinics.domain.usecase.ClinicsUseCase
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.coroutines.CoroutinesDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing and filtering clinics based on user interaction.
 *
 * This ViewModel retrieves clinic filter data from the [ClinicsUseCase] and updates the UI accordingly.
 * It allows filtering clinics by selecting different panels, specialities, and zones, as well as by doctor name.
 *
 * @property clinicUseCase The use case responsible for fetching clinic filter models from the data layer.
 * @property dispatcher Provides coroutine dispatchers for background work.
 */
class ClinicFilterViewModel @Inject constructor(
    private val clinicUseCase: ClinicsUseCase,
    private val dispatcher: CoroutinesDispatcherProvider,
) : ViewModel() {

    /**
     * Read only in handleSuccess, so it must be set before the first fetch completes to take
     * effect.
     */
    var selectedProviderCode: String = ""

    /**
     * A mutable LiveData object to hold the current state of clinic filters.
     */
    private val _filterViewState = MutableLiveData<ClinicFilterViewState>()

    /**
     * Public LiveData that exposes the current state of filters to the UI.
     */
    val filterViewState: LiveData<ClinicFilterViewState> = _filterViewState

    /**
     * Holds the original clinic filter model to be reused for further filtering.
     */
    private var originalClinicFilterModel: ClinicFilterModel? = null

    /**
     * Exposes the applied model, not the draft being edited.
     */
    val clinicFilterModel: ClinicFilterModel?
        get() = originalClinicFilterModel

    /**
     * The draft that selections edit until applyFilter commits it. After a fetch or reset it holds
     * the same model as the applied one.
     */
    private var cachedClinicFilterModel: ClinicFilterModel? = null

    /**
     * Panels of the cached model, one per provider type name.
     */
    val panels: List<MemberPanelDetailModel>
        get() = cachedClinicFilterModel?.panels.orEmpty().distinctBy { it.providerTypeName }

    val specialities: List<SpecialityModel>
        get() = cachedClinicFilterModel?.specialities.orEmpty()

    val zones: List<ZoneModel>
        get() = cachedClinicFilterModel?.zones.orEmpty()
    /**
     * Fetches the clinic filter model from the data layer. If the data is already available,
     * the view state is updated with the stored filter model.
     */
    fun fetchClinicFilterModel() {
        if (originalClinicFilterModel == null) {
            viewModelScope.launch(dispatcher.io) {
                // This runs on the IO dispatcher, so state goes out through postValue rather than
                // setValue.
                val response = clinicUseCase.getClinicFilterModel().onFailure { throwable ->
                    _filterViewState.postValue(ClinicFilterViewState.Error(throwable))
                }
                response.onSuccess { clinicFilterModel ->
                    handleSuccess(clinicFilterModel)
                }
            }
        } else {
            // The cached model is already available, so no fetch runs. The draft is left as is and
            // the UI receives the applied model.
            originalClinicFilterModel?.let {
                _filterViewState.postValue(ClinicFilterViewState.Success(it))
            }
        }
    }

    /**
     * Updates the current filter selection (panel, speciality or zone) and updates the view state.
     *
     * @param model The filter model (a panel, a speciality or a zone) selected by the user.
     */
    fun updateSelectedFilter(model: BaseModel, doctorName: String = "", isOpenClinic: Boolean = false) {
        // The flags are written before the selection so that every post carries them. Callers that
        // omit the arguments overwrite earlier values with the defaults. Before the first
        // successful fetch the draft is null, so nothing changes and nothing is posted.
        cachedClinicFilterModel = cachedClinicFilterModel?.copy(
            isOpenClinic = isOpenClinic,
            doctorName = doctorName
        )

        // Any other BaseModel type only updates the flags above.
        when (model) {
            is MemberPanelDetailModel -> updateSelectedPanel(model)
            is SpecialityModel -> updateSelectedSpeciality(model)
            is ZoneModel -> updateSelectedZone(model)
        }
        cachedClinicFilterModel?.let { filterModel ->
            _filterViewState.postValue(ClinicFilterViewState.Success(filterModel))
        }
    }

    fun applyFilter(
        isOpenClinic: Boolean,
        doctorName: String,
    ) {
        // Commits the draft as the applied filter. If no draft exists yet, the applied model
        // becomes null, so the next fetchClinicFilterModel loads from the use case again.
        originalClinicFilterModel = cachedClinicFilterModel?.copy(
            isOpenClinic = isOpenClinic,
            doctorName = doctorName,
            isFilteredChanged = true
        )
    }

    fun resetFilter() {
        // Discards unapplied edits by copying the applied model back into the draft, now marked as
        // not applied.
        originalClinicFilterModel = originalClinicFilterModel?.copy(isFilteredChanged = false)
        cachedClinicFilterModel = originalClinicFilterModel
    }

    /**
     * Handles the success response from the data layer and updates the ViewModel's state accordingly.
     *
     * @param clinicFilterModel The filter model retrieved from the data layer.
     */
    private fun handleSuccess(clinicFilterModel: ClinicFilterModel) {
        // Preselects the panel whose providerTypeCode matches selectedProviderCode. Only one panel
        // is marked selected, because any selection from the data layer is cleared first.
        val selectedIndex = clinicFilterModel.panels.indexOfFirst { panel ->
            panel.providerTypeCode == selectedProviderCode
        }
        if (selectedIndex != -1) {
            val updatedPanels = clinicFilterModel.panels.toMutableList()
            val currentlySelectedIndex = updatedPanels.indexOfFirst { it.isSelected }
            if (currentlySelectedIndex != -1) {
                updatedPanels[currentlySelectedIndex] =
                    updatedPanels[currentlySelectedIndex].copy(isSelected = false)
            }
            updatedPanels[selectedIndex] = updatedPanels[selectedIndex].copy(isSelected = true)
            originalClinicFilterModel = clinicFilterModel.copy(
                panels = updatedPanels, isFilteredChanged = true
            )
        } else {
            originalClinicFilterModel = clinicFilterModel.copy(isFilteredChanged = true)
        }
        cachedClinicFilterModel = originalClinicFilterModel
        originalClinicFilterModel?.let {
            _filterViewState.postValue(ClinicFilterViewState.Success(it))
        }
    }

    /**
     * Updates the selected panel in the cached panel list.
     *
     * @param model The selected [MemberPanelDetailModel].
     */
    private fun updateSelectedPanel(model: MemberPanelDetailModel) {
        val panels: MutableList<MemberPanelDetailModel>? = cachedClinicFilterModel?.panels?.toMutableList()
        val previousIndex: Int? = panels?.indexOfFirst { it.isSelected }
        // This clears only the local copy. If the target is not found, the draft keeps its
        // previous selection.
        previousIndex?.let { index ->
            if (index > -1) {
                panels[index] = panels[index].copy(isSelected = false)
            }
        }
        // Matches the first panel with the same insurerPanelCode.
        val currentIndex: Int? = panels?.indexOfFirst { it.insurerPanelCode == model.insurerPanelCode }
        currentIndex?.let { index ->
            if (index > -1) {
                // Stores the argument itself, so its other fields replace the list entry's fields.
                panels[index] = model.copy(isSelected = true)
                cachedClinicFilterModel =
                    cachedClinicFilterModel?.copy(panels = panels)
            }
        }
    }

    /**
     * Updates the selected speciality in the cached speciality list.
     *
     * @param model The selected [SpecialityModel].
     */
    private fun updateSelectedSpeciality(model: SpecialityModel) {
        val specialities: MutableList<SpecialityModel>? = cachedClinicFilterModel?.specialities?.toMutableList()
        val previousIndex: Int? = specialities?.indexOfFirst { it.isSelected }
        previousIndex?.let { index ->
            if (index > -1) {
                specialities[index] = specialities[index].copy(isSelected = false)
            }
        }
        // Matches the first speciality with the same id.
        val currentIndex: Int? = specialities?.indexOfFirst { it.id == model.id }
        currentIndex?.let { index ->
            if (index > -1) {
                specialities[index] = model.copy(isSelected = true)
                cachedClinicFilterModel =
                    cachedClinicFilterModel?.copy(specialities = specialities)
            }
        }
    }

    /**
     * Updates the selected zone in the cached zone list.
     *
     * @param model The selected [ZoneModel].
     */
    private fun updateSelectedZone(model: ZoneModel) {
        val zones: MutableList<ZoneModel>? = cachedClinicFilterModel?.zones?.toMutableList()
        val previousIndex: Int? = zones?.indexOfFirst { it.isSelected }
        previousIndex?.let { index ->
            if (index > -1) {
                zones[index] = zones[index].copy(isSelected = false)
            }
        }
        // Matches the first zone with the same zoneId.
        val currentIndex: Int? = zones?.indexOfFirst { it.zoneId == model.zoneId }
        currentIndex?.let { index ->
            if (index > -1) {
                zones[index] = model.copy(isSelected = true)
                cachedClinicFilterModel =
                    cachedClinicFilterModel?.copy(zones = zones)
            }
        }
    }
}
