/*
 * Shows one appointment passed as a parcelable in the launching intent, filling text fields and
 * hiding each optional date/time or info section whose source strings are empty. onCreate inflates
 * the binding, then sets up the header, then fills the fields, so the binding exists before either
 * step reads it. The update button opens the submit screen with the same appointment. When that
 * screen returns RESULT_OK, this screen passes RESULT_OK back to its own caller and closes.
 */
package com.welvizo.feature.appointment.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.welvizo.feature.appointment.R
import com.welvizo.feature.appointment.databinding.ActivityAppointmentDetailBinding
import com.welvizo.insurer.sdk.appointment.domain.model.AppointmentDetailModel
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AppointmentDetailActivity : Hilt_AppointmentDetailActivity() {
    private lateinit var viewBinding: ActivityAppointmentDetailBinding

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; any result other than RESULT_OK leaves this screen open.
     */
    private val updateResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAppointmentDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupHeader()
        initViews()
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(
            getString(R.string.title_view_appointments),
            onBackClick = {
                onBackPressed()
            }
        )
    }

    private fun initViews() {
        // With no appointment extra the method returns early, leaving every view at its layout
        // defaults and the update button without a listener.
        val appointmentDetail =
            intent.getParcelableExtra<AppointmentDetailModel>(ARG_APPOINTMENT_DETAIL) ?: return
        viewBinding.tvCode.text = appointmentDetail.appointmentRequestNo
        viewBinding.tvSpecialistName.text = appointmentDetail.requestedSpecialistName
        viewBinding.tvSpeciality.text = appointmentDetail.requestedSpeciality
        // A section is shown only when both its date and its time are non-empty; if either one is
        // blank, the whole group is hidden.
        if (appointmentDetail.preferedDate.isEmpty() || appointmentDetail.preferedTime.isEmpty()) {
            viewBinding.groupPreferredDate.isVisible = false
        } else {
            viewBinding.groupPreferredDate.isVisible = true
            viewBinding.tvPreferredDateTimeValue.text =
                "${appointmentDetail.preferedDate.concatDateTime(appointmentDetail.preferedTime)}"
        }
        if (appointmentDetail.alternateTime.isEmpty() || appointmentDetail.alternateDate.isEmpty()) {
            viewBinding.groupAlternateDate.isVisible = false
        } else {
            viewBinding.groupAlternateDate.isVisible = true
            viewBinding.tvAlternateDateTimeValue.text =
                "${appointmentDetail.alternateDate.concatDateTime(appointmentDetail.alternateTime)}"
        }
        if (appointmentDetail.confirmedDate.isEmpty() || appointmentDetail.confirmedTime.isEmpty()) {
            viewBinding.groupConfirmDate.isVisible = false
        } else {
            viewBinding.groupConfirmDate.isVisible = true
            viewBinding.tvConfirmDateTimeValue.text =
                "${appointmentDetail.confirmedDate.concatDateTime(appointmentDetail.confirmedTime)}"
        }
        if (appointmentDetail.additionalInformation.isEmpty()) {
            viewBinding.groupAdditionalInfo.isVisible = false
        } else {
            viewBinding.groupAdditionalInfo.isVisible = true
            viewBinding.tvAdditionalInfoValue.text = appointmentDetail.additionalInformation
        }
        // finishSource is false so this screen stays underneath and can receive the result through
        // updateResultLauncher.
        viewBinding.btnUpdate.setOnClickListener {
            navigator.openSubmitAppointmentScreen(
                sourceScreen = this,
                finishSource = false,
                extraMap = mapOf(ARG_APPOINTMENT_DETAIL to appointmentDetail),
                resultLauncher = updateResultLauncher
            )
        }
    }

    /**
     * Formats the date with fromLongFormatToStandardDisplay and appends the time unchanged after a
     * comma and a space, giving "<formatted date>, <time>".
     */
    private fun String.concatDateTime(time: String): String {
        return "${this.fromLongFormatToStandardDisplay()}, $time"
    }

    companion object {
        /**
         * Extra key used both to read the appointment here and to forward it to the submit screen.
         */
        const val ARG_APPOINTMENT_DETAIL: String = "ARG_APPOINTMENT_DETAIL"
    }
}
