/*
 * Runs a clinic filter form whose state lives in a view model scoped to the activity, so whatever
 * it holds is shared with other fragments of that activity. On view creation it sets up the header
 * and clicks, starts observing filterViewState, then resets and fetches the filter; each Success
 * state refills the form. A pick in ClinicFilterDialog goes back to the view model with the
 * current doctor name and switch state, and the state it emits redraws the form. Apply commits the
 * form and then leaves through a back press.
 */
package com.da.b2b.feature.clinic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import com.welvizo.lib.core.ui.HeaderView
import com.welvizo.lib.core.utils.orDefault
import com.da.b2b.feature.clinic.databinding.FragmentClinicFilterV4Binding
import com.da.b2b.feature.clinic.model.ClinicFilterViewState
import com.da.b2b.feature.clinic.viewmodel.ClinicFilterViewModel
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicFilterModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ClinicFilterFragment : Hilt_ClinicFilterFragment() {

    private var _binding: FragmentClinicFilterV4Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * activityViewModels returns the same instance to every fragment of this activity.
     */
    private val clinicFilterViewModel: ClinicFilterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClinicFilterV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupViewClicks()
        setupObserver()
        // The observer is attached first and is tied to viewLifecycleOwner, so it stops when the
        // view is destroyed.
        clinicFilterViewModel.resetFilter()
        clinicFilterViewModel.fetchClinicFilterModel()
    }

    private fun setupObserver() {
        clinicFilterViewModel.filterViewState.observe(viewLifecycleOwner) { event ->
            when (event) {
                ClinicFilterViewState.Loading -> showProgress()
                is ClinicFilterViewState.Error -> {
                    hideProgress()
                    // A null retry action becomes an empty lambda, so handleError always gets
                    // something it can call.
                    handleError(throwable = event.throwable, view = binding.root, event.onRetryAction ?: {})
                }
                is ClinicFilterViewState.Success -> {
                    hideProgress()
                    handleSuccess(event.filter)
                }
            }
        }
    }

    private fun handleSuccess(clinicFilterModel: ClinicFilterModel) {
        // If several items are flagged, the last one is shown; if none is, the field keeps
        // whatever text it already had.
        clinicFilterModel.specialities.lastOrNull { it.isSelected }?.let {
            binding.tvSpeciality.setText(it.name)
        }
        clinicFilterModel.providerTypes.lastOrNull { it.isSelected }?.let {
            binding.tvProviderType.setText(it.name)
        }
        clinicFilterModel.zones.lastOrNull { it.isSelected }?.let {
            binding.tvZone.setText(it.name)
        }
        binding.edDoctorName.setText(clinicFilterModel.practitionerName)
        // A null isFilterOpen leaves the switch unchecked.
        binding.swShowOpenClinic.isChecked = clinicFilterModel.isFilterOpen.orDefault(false)
        // The specialist warning is shown only when a provider type with code "SP" exists
        val filterData = clinicFilterModel.providerTypes.filter { it.code.uppercase(Locale.ROOT) == "SP" }
        // The codes are upper-cased with Locale.ROOT, so "sp" or "Sp" also count, whatever the
        // device locale.
        binding.specialistWarningInfo.isGone = filterData.isEmpty()
    }

    private fun setupViewClicks() {
        binding.tvProviderType.setOnClickListener {
            doShowFilterDialog(
                optionList = clinicFilterViewModel.getProviderTypes().toMutableList(),
                getString(R.string.nb2b_clinic_filter_select_provider_type)
            )
        }
        binding.tvSpeciality.setOnClickListener {
            doShowFilterDialog(
                optionList = clinicFilterViewModel.getSpecialities().toMutableList(),
                getString(R.string.nb2b_clinic_filter_select_speciality)
            )
        }
        binding.tvZone.setOnClickListener {
            doShowFilterDialog(
                optionList = clinicFilterViewModel.getZones().toMutableList(),
                getString(R.string.nb2b_clinic_filter_select_zone)
            )
        }
        binding.btnApply.setOnClickListener {
            clinicFilterViewModel.applyFilter(
                isOpenClinic = binding.swShowOpenClinic.isChecked,
                doctorName = binding.edDoctorName.text.toString()
            )
            // Leaves only after applyFilter has stored the values in the shared view model.
            activity?.onBackPressed()
        }
    }

    private fun doShowFilterDialog(optionList: MutableList<BaseFilterModel>, title: String) {
        ClinicFilterDialog.show(
            childFragmentManager,
            optionList,
            {
                // The doctor name and switch state are read at the moment of the pick. Without
                // them, the next Success state would overwrite edDoctorName and the switch with
                // the model's older values, and unapplied input would be lost.
                clinicFilterViewModel.updateSelectedFilter(
                    model = it,
                    doctorName = binding.edDoctorName.text.toString(),
                    isOpenClinic = binding.swShowOpenClinic.isChecked
                )
            }, title
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views while it stays alive.
        _binding = null
    }

    private fun setupHeader() {
        // The header's back button does the same as the system back press.
        binding.headerView.bind(
            title = getString(R.string.nb2b_clinic_filter_title),
            onBackClick = {
                activity?.onBackPressed()
            }
        )
    }
}
