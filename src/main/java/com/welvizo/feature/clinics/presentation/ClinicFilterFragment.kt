/*
 * Shows the current clinic filter and lets the user edit it before applying. On each view creation
 * it resets the shared view model's filter and then asks it to fetch the filter model. Each
 * Success state fills in the speciality, panel type, zone, doctor name and open-clinic switch.
 * Tapping a picker field opens a ClinicFilterDialog with that field's options, and each pick goes
 * to the view model along with the on-screen name and switch. Apply passes the name and switch to
 * the view model, then navigates back.
 */
package com.welvizo.feature.clinics.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.databinding.FragmentClinicFilterBinding
import com.welvizo.feature.clinics.presentation.model.ClinicFilterViewState
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicFilterViewModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicFilterModel
import com.welvizo.lib.core.base.BaseModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ClinicFilterFragment : Hilt_ClinicFilterFragment() {
    private var _binding: FragmentClinicFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this filter state is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val clinicFilterViewModel by activityViewModels<ClinicFilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClinicFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        setupViewClicks()
        setupObserver()
        // Runs every time the view is created, including when the fragment's view is recreated
        // from the back stack.
        clinicFilterViewModel.resetFilter()
        clinicFilterViewModel.fetchClinicFilterModel()
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and binding is
        // cleared.
        clinicFilterViewModel.filterViewState.observe(viewLifecycleOwner) {
            when (it) {
                is ClinicFilterViewState.Success -> {
                    handleSuccess(it.filter)
                }

                is ClinicFilterViewState.Error -> {
                }
                else -> {}
            }
        }
    }

    private fun handleSuccess(clinicFilterModel: ClinicFilterModel) {
        // If several options are flagged, the last one is shown; if none is, the field keeps
        // whatever text it already had.
        val speciality = clinicFilterModel.specialities.findLast { it.isSelected }
        speciality?.let { binding.tvSpeciality.setText(it.name) }
        val panelType = clinicFilterModel.panels.findLast { it.isSelected }
        panelType?.let { binding.tvPanelType.setText(it.providerTypeName) }
        val zone = clinicFilterModel.zones.findLast { it.isSelected }
        zone?.let { binding.tvZone.setText(it.zoneName) }
        // Unlike the three pickers, the doctor name and switch are always overwritten on Success.
        binding.edDoctorName.setText(clinicFilterModel.doctorName)
        binding.swShowOpenClinic.isChecked = clinicFilterModel.isOpenClinic
    }

    private fun setupViewClicks() {
        binding.tvPanelType.setOnClickListener {
            doShowFilterDialog(
                clinicFilterViewModel.panels.toMutableList(),
                getString(R.string.clinic_filter_select_panel_type)
            )
        }
        binding.tvSpeciality.setOnClickListener {
            doShowFilterDialog(
                clinicFilterViewModel.specialities.toMutableList(),
                getString(R.string.clinic_filter_select_speciality)
            )
        }
        binding.tvZone.setOnClickListener {
            doShowFilterDialog(
                clinicFilterViewModel.zones.toMutableList(),
                getString(R.string.clinic_filter_select_zone)
            )
        }
        binding.btnApply.setOnClickListener {
            clinicFilterViewModel.applyFilter(
                binding.swShowOpenClinic.isChecked,
                binding.edDoctorName.text.toString()
            )
            // The filter is applied first, then the screen is left through the activity's back
            // handling.
            activity?.onBackPressed()
        }
    }

    private fun doShowFilterDialog(optionList: MutableList<BaseModel>, title: String) {
        ClinicFilterDialog.show(
            childFragmentManager,
            optionList,
            {
                // The picked option is sent together with the current doctor name and switch
                // value, so the view model receives the full on-screen state.
                clinicFilterViewModel.updateSelectedFilter(
                    it,
                    binding.edDoctorName.text.toString(),
                    binding.swShowOpenClinic.isChecked
                )
            },
            title
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding because the fragment instance can outlive its view.
        _binding = null
    }

    private fun setupHeader() {
        binding.headerView.bind(
            title = getString(R.string.clinic_filter_title),
            onBackClick = { activity?.onBackPressed() },
        )
    }
}
