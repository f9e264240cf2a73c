/*
 * Shows a bottom sheet with a clinic's name, details and opening hours for each day type, using
 * the clinic held by the activity-scoped ClinicDetailsViewModel. Once the view is created, it
 * reads that clinic and builds one row per OperatingDate entry. For each row it looks up the
 * matching OperationHourModel and turns it into display text. The rows then go to
 * ClinicHourAdapter. The companion lookup can also be called from outside, and it falls back to
 * the current weekday when no day is given.
 */
package com.da.b2b.feature.clinic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.da.b2b.feature.clinic.adapter.ClinicHourAdapter
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicPagerVH
import com.da.b2b.feature.clinic.databinding.FragmentOpHoursBottomSheetV4Binding
import com.da.b2b.feature.clinic.model.OperatingDate
import com.da.b2b.feature.clinic.model.OperatingHourModel
import com.da.b2b.feature.clinic.viewmodel.ClinicDetailsViewModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.da.nb2b.insurer.sdk.provider.domain.model.OperationHourModel
import com.da.nb2b.insurer.sdk.provider.domain.model.TimeRangeModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ClinicOpHoursBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ClinicOpHoursBottomSheetFragment"

        // Without a day, the current weekday is used.
        fun getOperatingHourForDay(
            day: OperatingDate? = null,
            operatingHours: List<OperationHourModel>
        ): OperationHourModel? =
            when (day ?: getTodayString().let { today ->
                OperatingDate.entries.find { it.name.equals(today, ignoreCase = true) }
            }) {
                // If several entries carry the same day flag, find returns the first in list
                // order. If none does, or today's name matches no entry, the result is null.
                OperatingDate.MON -> operatingHours.find { it.mon }
                OperatingDate.TUE -> operatingHours.find { it.tue }
                OperatingDate.WED -> operatingHours.find { it.wed }
                OperatingDate.THU -> operatingHours.find { it.thu }
                OperatingDate.FRI -> operatingHours.find { it.fri }
                OperatingDate.SAT -> operatingHours.find { it.sat }
                OperatingDate.SUN -> operatingHours.find { it.sun }
                OperatingDate.PH -> operatingHours.find { it.ph }
                OperatingDate.SPH -> operatingHours.find { it.sph }
                else -> null
            }

        private fun getTodayString(): String {
            // shortWeekdays is indexed by Calendar.DAY_OF_WEEK, where 1 is Sunday. In the US
            // locale Monday gives "Mon", which matches MON ignoring case, so PH and SPH can never
            // be today.
            return DateFormatSymbols(Locale.US).shortWeekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)]
        }
    }

    private var _binding: FragmentOpHoursBottomSheetV4Binding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val clinicDetailsViewModel: ClinicDetailsViewModel by activityViewModels()

    private val clinicHourAdapter: ClinicHourAdapter by lazy {
        ClinicHourAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOpHoursBottomSheetV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references, since the fragment instance can outlive
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvOperatingHours.adapter = clinicHourAdapter
        // If there is no clinic model, the sheet stays unbound.
        clinicDetailsViewModel.getClinicModel()?.let { clinic -> bindBottomSheetUi(clinic) }
    }

    private fun bindBottomSheetUi(clinic: LocationModel) {
        binding.apply {
            tvClinicName.text = clinic.name
            tvClinicDetails.text = with(ClinicPagerVH) { clinic.toDisplayText(tvClinicDetails.context) }
        }

        // A day with no matching OperationHourModel gets an empty hours string rather than a
        // closed label.
        val hourItems = OperatingDate.entries.map { operatingDate ->
            OperatingHourModel(
                operatingDate.toString(),
                getOperatingHourForDay(operatingDate, clinic.operationHours)
                    ?.toDisplayText() ?: "",
            )
        }

        // Only rows whose label is non-empty are submitted.
        clinicHourAdapter.submitList(hourItems.toList().filter { it.label.isNotEmpty() })
    }

    private fun OperationHourModel.toDisplayText(): String {
        // Custom hours take precedence over all-day hours, and anything else is shown as closed.
        // The ranges are sorted by their raw start strings, so "09:00:00" comes before "14:00:00".
        if (isCustom) {
            return timeRanges
                .sortedBy { it.startTime }
                .joinToString(" ") { it.toText() }
        }
        if (isAllDay) {
            return getString(R.string.nb2b_clinic_operating_hour_all_day_title)
        }
        return getString(R.string.nb2b_clinic_detail_closed_status)
    }

    /**
     * For example, "09:00:00" and "12:30:00" become "09:00 - 12:30".
     */
    private fun TimeRangeModel.toText() = "${startTime.formatHour()} - ${endTime.formatHour()}"

    private fun String.formatHour(): String {
        // Both formats use the default locale. Parsing "09:30:00" and reformatting it drops the
        // seconds, giving "09:30".
        val parser = SimpleDateFormat("HH:mm:ss")
        val formatter = SimpleDateFormat("HH:mm")

        return try {
            val time = parser.parse(this) as Date
            formatter.format(time)
        } catch (e: Exception) {
            e.printStackTrace()
            // When parsing fails, the input string is shown unchanged.
            this
        }
    }
}
