/*
 * Shows a clinic's name, its address and contact text, and its operating hours in a bottom sheet,
 * using the detail state of a view model it shares with the host activity. The view binding exists
 * only between onCreateView and onDestroyView. onViewCreated first attaches the hours adapter and
 * then observes the shared state. Each Success state is drawn by bindBottomSheetUi, and any other
 * state leaves the views as they were.
 */
package com.welvizo.feature.clinics.presentation

import android.content.Context
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.fragment.app.activityViewModels
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.databinding.FragmentOpHoursBottomSheetBinding
import com.welvizo.feature.clinics.presentation.adapter.ClinicHourAdapter
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailViewState
import com.welvizo.feature.clinics.presentation.viewmodel.ClinicDetailsViewModel
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ClinicOpHoursBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ClinicHoursBottomSheetDialogFragment"

        // Builds the multi-line address and contact text, skipping empty parts.
        private fun ClinicModel.toDisplayText(context: Context): SpannedString {
            return buildSpannedString {
                if (blockNumber.isNotEmpty()) append(blockNumber).append(" ")
                if (roadName.isNotEmpty()) append(roadName).append(" ")
                if (unitNumber.isNotEmpty()) append(unitNumber).append(" ")
                if (buildingName.isNotEmpty()) append("\n").append(buildingName)
                // One line break goes before the country and postal code whenever either one is
                // present, so the two share a line; for example, an empty country with postal code
                // "123456" gives "\n123456 ".
                if (country.isNotEmpty() || postalCode.isNotEmpty()) append("\n")
                if (country.isNotEmpty()) append(country).append(" ")
                if (postalCode.isNotEmpty()) append(postalCode).append(" ")
                // The phone and doctors entries each start a new line behind a localized title,
                // and they use the passed context to resolve that title.
                if (phoneNumber.isNotEmpty()) append("\n").append(context.getString(R.string.clinic_telephone_title)).append(" ")
                    .append(phoneNumber)
                if (doctors.isNotEmpty()) append("\n").append(context.getString(R.string.clinic_doctors_title)).append(" ")
                    .append(doctors)
            }
        }
    }

    /**
     * The view model is scoped to the activity, so this sheet reads the same detail state that the
     * activity's other screens update.
     */
    private val clinicDetailsViewModel by activityViewModels<ClinicDetailsViewModel>()

    private val clinicHourAdapter by lazy { ClinicHourAdapter() }

    private var _binding: FragmentOpHoursBottomSheetBinding? = null
    /**
     * The binding can only be read while the view exists; the !! throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOpHoursBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvOperatingHours.adapter = clinicHourAdapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never touches the binding after it has been nulled.
        clinicDetailsViewModel.detailViewState.observe(viewLifecycleOwner) {
            val viewState = it.peekContent()
            if (viewState is ClinicDetailViewState.Success) {
                bindBottomSheetUi(viewState.clinicModel, viewState.opHours)
            }
        }
    }

    private fun bindBottomSheetUi(clinic: ClinicModel, operatingHours: List<OperatingHoursModel>) {
        with(binding) {
            tvClinicName.text = clinic.name
            tvClinicDetails.text = clinic.toDisplayText(tvClinicDetails.context)
            clinicHourAdapter.submitList(operatingHours.toList())
        }
    }
}
