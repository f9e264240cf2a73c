/*
 * Drives a screen that either books a new appointment with a doctor or edits an existing one.
 * onCreate inflates the layout, wires the header, the time pickers, the notes counter and the
 * submit button, and registers one observer on the view model's state. Only then does it ask the
 * view model for the appointment config. A successful config result turns on the date pickers with
 * the earliest bookable date, while the display states fill in the doctor details and, when
 * editing, pre-fill every field. Submit validates the preferred date and time, builds a request
 * from the view model's models plus the form, and hands it to the view model; success shows a
 * dialog and finishes with RESULT_OK.
 */
package com.welvizo.feature.appointment.submit

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.welvizo.feature.appointment.R
import com.welvizo.feature.appointment.databinding.ActivityAppointmentSubmitBinding
import com.welvizo.feature.appointment.submit.model.SubmitAppointmentViewState
import com.welvizo.insurer.sdk.appointment.domain.model.SubmitAppointmentRequestModel
import com.welvizo.lib.core.utils.DEFAULT_SELECT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.DEFAULT_SUBMIT_DATETIME_FORMAT
import com.welvizo.lib.core.utils.LocalDateUtils
import com.welvizo.lib.core.utils.fromLongFormatToDisplayFormat
import com.welvizo.lib.core.widgets.popupwindow.AdeptPopupWindow
import com.welvizo.lib.core.widgets.popupwindow.PopupWindowItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime

@AndroidEntryPoint
class AppointmentSubmitActivity : Hilt_AppointmentSubmitActivity() {

    /**
     * Intent extra keys; initViews reads both as parcelables and passes them, possibly null, to
     * the view model to decide between booking and editing.
     */
    companion object {
        const val ARG_DOCTOR_DETAIL = "ARG_DOCTOR_DETAIL"
        const val ARG_APPOINTMENT_DETAIL = "ARG_APPOINTMENT_DETAIL"
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and outlives configuration
     * changes; it is internal rather than private.
     */
    internal val viewModel: AppointmentSubmitViewModel by viewModels()

    /**
     * Assigned as the very first step of onCreate, before any helper below touches a view.
     */
    private lateinit var viewBinding: ActivityAppointmentSubmitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityAppointmentSubmitBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Setup header
        setupHeader()

        // Setup UI and its views
        initViews()

        // Setup observers
        setupObservers()

        // Called after the observer is registered. Until the config result arrives, the date
        // fields have no click listeners, so tapping them does nothing.
        viewModel.getAppointmentConfig()
    }

    private fun setupHeader() {
        viewBinding.headerView.bind(getString(R.string.title_book_appointments), onBackClick = {
            onBackPressed()
        })
    }

    /**
     * Sets click listeners on both date fields, so repeated calls just replace them.
     * minDateOfBooking is the earliest date the picker allows.
     */
    private fun initDateSelectionFields(minDateOfBooking: String) {
        // Set fields for preferred date
        viewBinding.edReferredDate.setOnClickListener {
            // The picker opens on the field's current text when it is not empty. Otherwise it
            // opens on today, formatted with the same pattern the picker writes back, so a
            // previously chosen date is reopened as-is.
            val initialDate = viewBinding.edReferredDate.text?.takeUnless {
                it.isEmpty()
            }?.toString() ?: LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)

            LocalDateUtils.showMinDatePickerDialog(this, initialDate, minDateOfBooking) { selectedDate ->
                viewBinding.edReferredDate.setText(selectedDate)
                // Only the preferred date clears an error here, because validateSubmitInfo never
                // sets one on the alternate date.
                viewBinding.tlPreferredDate.error = null
            }
        }

        // Set fields for alternate date
        viewBinding.edAlternateDate.setOnClickListener {
            val initialDate = viewBinding.edAlternateDate.text?.takeUnless {
                it.isEmpty()
            }?.toString() ?: LocalDate.now().format(DEFAULT_SELECT_DATETIME_FORMAT)

            // Uses the same minimum as the preferred date; the alternate date is optional and gets
            // no error handling.
            LocalDateUtils.showMinDatePickerDialog(this, initialDate, minDateOfBooking) { selectedDate ->
                viewBinding.edAlternateDate.setText(selectedDate)
            }
        }
    }

    private fun initViews() {
        // getParcelableExtra yields null for a missing key, so a launch with only one extra still
        // reaches the view model, which chooses the display state.
        viewModel.initDisplayState(
            intent.getParcelableExtra(ARG_DOCTOR_DETAIL),
            intent.getParcelableExtra(ARG_APPOINTMENT_DETAIL)
        )

        // Bind preferred time
        val popupWindowPickPreferredTime = AdeptPopupWindow.newInstance(
            this,
            listOf(
                PopupWindowItem(name = getString(R.string.appointment_time_first_slot)),
                PopupWindowItem(name = getString(R.string.appointment_time_second_slot))
            ),
            itemClickCallback = { item, _ ->
                viewBinding.edReferredTime.setText(item.name)
                viewBinding.tlReferredTime.error = null
            }
        )
        // Both time fields offer the same two slot labels, and the chosen label text itself is
        // what gets submitted.
        viewBinding.edReferredTime.setOnClickListener {
            popupWindowPickPreferredTime.showAsDropDown(it)
        }

        // Bind alternate time
        val popupWindowPickAlternateTime = AdeptPopupWindow.newInstance(
            this,
            listOf(
                PopupWindowItem(name = getString(R.string.appointment_time_first_slot)),
                PopupWindowItem(name = getString(R.string.appointment_time_second_slot))
            ),
            itemClickCallback = { item, _ ->
                viewBinding.edAlternateTime.setText(item.name)
            }
        )
        // The alternate time's popup does not clear any error, since this field is never
        // validated.
        viewBinding.edAlternateTime.setOnClickListener {
            popupWindowPickAlternateTime.showAsDropDown(it)
        }

        // Bind additional info
        // Plain text input with a Next action on the keyboard, plus a character counter
        viewBinding.edAdditionalInfo.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The raw input type is plain text without the multi-line flag, so the keyboard shows a
        // Next action instead of inserting new lines.
        viewBinding.edAdditionalInfo.imeOptions = EditorInfo.IME_ACTION_NEXT
        viewBinding.edAdditionalInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // The count is recomputed from the field's whole text on every change; for
                // example, 12 characters shows "(12/500)". The 500 appears only in this label and
                // is not enforced by this code.
                viewBinding.tvAdditionalInfoCount.text = "(" + viewBinding.edAdditionalInfo.getText().toString().length + "/500)"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Handle submit booking
        viewBinding.btnSubmit.setOnClickListener {
            // Stops at the first missing required field, leaving its error visible, and sends
            // nothing.
            if (!validateSubmitInfo()) return@setOnClickListener
            viewModel.processSubmitOrUpdate(generateRequest())
        }
    }

    private fun setupObservers() {
        // Tied to this activity's lifecycle, so states are delivered only while the screen is
        // active.
        viewModel.submitAppointmentViewState.observe(this) { submitAppointmentViewState ->
            when (submitAppointmentViewState) {
                is SubmitAppointmentViewState.Loading -> {
                    showProgress()
                }
                is SubmitAppointmentViewState.Error -> {
                    hideProgress()
                    // An Error with no throwable only hides the progress. The retry callback
                    // rebuilds the request from the fields as they are at retry time.
                    submitAppointmentViewState.throwable?.run {
                        handleError(this) {
                            viewModel.processSubmitOrUpdate(generateRequest())
                        }
                    }
                }
                is SubmitAppointmentViewState.GetAppointmentConfigSucceed -> {
                    // Only this state activates the date pickers, using the config's start date as
                    // the minimum.
                    hideProgress()
                    // Initial required fields for booking
                    initDateSelectionFields(submitAppointmentViewState.appointmentConfig.appointmentBookingsDateStartFrom)
                }
                is SubmitAppointmentViewState.SubmitOrUpdateAppointmentSucceed -> {
                    hideProgress()
                    // Once the dialog is acknowledged, the caller receives RESULT_OK and the
                    // screen closes. There is no return to the form after a successful submit.
                    showAlertDialog(
                        submitAppointmentViewState.submitAppointment.customDescription,
                        getString(R.string.common_ok),
                        false
                    ) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                is SubmitAppointmentViewState.DisplaySubmitState -> {
                    // Bind header title
                    viewBinding.headerView.setTitle(getString(R.string.title_book_appointments))

                    // Display doctor info
                    with(submitAppointmentViewState.doctorDetailModel) {
                        // In booking mode all four doctor fields, including the clinic name, come
                        // straight from the doctor model.
                        viewBinding.tvDoctorName.text = name
                        viewBinding.tvSpeciality.text = speciality
                        viewBinding.tvMCRNoValue.text = mcr
                        viewBinding.tvClinicNameValue.text = clinicName
                    }

                    // Bind submit button text
                    viewBinding.btnSubmit.text = getString(R.string.common_submit)
                }
                is SubmitAppointmentViewState.DisplayUpdateState -> {
                    // Bind header title
                    viewBinding.headerView.setTitle(getString(R.string.title_edit_appointments))

                    // Display doctor info
                    with(submitAppointmentViewState.appointmentDetailModel) {
                        // In edit mode the clinic name is not set here; it arrives later in
                        // GetClinicNameForUpdateSucceed.
                        viewBinding.tvDoctorName.text = requestedSpecialistName
                        viewBinding.tvSpeciality.text = requestedSpeciality
                        viewBinding.tvMCRNoValue.text = requestedSpecialistMCRNO

                        // Display user appointment info for submission update
                        viewBinding.edReferredDate.setText(preferedDate.fromLongFormatToDisplayFormat())
                        // The dates on either side are converted from their stored long form to
                        // the display form the picker uses, while the times, the notes and the
                        // switch are restored exactly as stored.
                        viewBinding.edReferredTime.setText(preferedTime)
                        viewBinding.edAlternateDate.setText(alternateDate.fromLongFormatToDisplayFormat())
                        viewBinding.edAlternateTime.setText(alternateTime)
                        viewBinding.edAdditionalInfo.setText(additionalInformation)
                        // Setting the notes text above also fires the TextWatcher, so the
                        // character counter matches the restored text.
                        viewBinding.switchVisitDoctor.isChecked = visitDoctorInAnotherLocation
                    }

                    // Bind submit button text
                    viewBinding.btnSubmit.text = getString(R.string.common_update)
                }
                is SubmitAppointmentViewState.GetClinicNameForUpdateSucceed -> {
                    // Only updates the clinic label; every other field keeps what the display
                    // state set.
                    viewBinding.tvClinicNameValue.text = submitAppointmentViewState.clinicName
                }
            }
        }
    }

    /**
     * Checks the preferred date first, then the preferred time, and returns false at the first
     * empty one after setting its error. A field that passes has its error cleared. The alternate
     * date, alternate time and notes are optional.
     */
    private fun validateSubmitInfo(): Boolean {
        // Validate preferred date
        if (viewBinding.edReferredDate.getText().toString().isEmpty()) {
            viewBinding.tlPreferredDate.error = getString(R.string.error_referred_date_empty)
            return false
        } else {
            viewBinding.tlPreferredDate.error = null
        }

        // Validate preferred time
        if (viewBinding.edReferredTime.getText().toString().isEmpty()) {
            viewBinding.tlReferredTime.error = getString(R.string.error_referred_time_empty)
            return false
        } else {
            viewBinding.tlReferredTime.error = null
        }

        return true
    }

    /**
     * java.time.LocalDateTime, used for the timestamps below, needs API level 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun generateRequest(): SubmitAppointmentRequestModel {
        // A non-null appointmentDetailModel means edit mode. The request then keeps the existing
        // id, clinic codes, status, request number and original submission date and time, and
        // overwrites only the form fields. Both the created and modified times are set to now.
        // Without an appointment model a new booking is built with id 0 and the doctor model's
        // details, where a missing text value becomes an empty string. In both cases the switch
        // state is sent as the string "true" or "false".
        return viewModel.appointmentDetailModel?.let { appointmentDetailModel ->
            SubmitAppointmentRequestModel(
                id = appointmentDetailModel.id,
                createdBy = viewModel.dependantUseCase.getDependentEmail(),
                createdTime = LocalDateTime.now().format(DEFAULT_SUBMIT_DATETIME_FORMAT),
                modifiedBy = viewModel.dependantUseCase.getDependentEmail(),
                modifiedTime = LocalDateTime.now().format(DEFAULT_SUBMIT_DATETIME_FORMAT),
                requestedClinicCode = appointmentDetailModel.requestedClinicCode,
                requestedDoctorClinicMapCode = appointmentDetailModel.requestedDoctorClinicMapCode,
                policyMemberID = viewModel.dependantUseCase.getPolicyMemberId().toInt(),
                requestedSpecialistName = appointmentDetailModel.requestedSpecialistName,
                requestedSpecialistMCRNO = appointmentDetailModel.requestedSpecialistMCRNO,
                requestedSpeciality = appointmentDetailModel.requestedSpeciality,
                preferedDate = viewBinding.edReferredDate.text.toString(),
                preferedTime = viewBinding.edReferredTime.text.toString(),
                alternateDate = viewBinding.edAlternateDate.text.toString(),
                alternateTime = viewBinding.edAlternateTime.text.toString(),
                additionalInformation = viewBinding.edAdditionalInfo.text.toString(),
                visitDoctorInAnotherLocation = viewBinding.switchVisitDoctor.isChecked.toString(),
                appointmentStatusID = appointmentDetailModel.appointmentStatusID,
                appointmentRequestNo = appointmentDetailModel.appointmentRequestNo,
                dateOfSubmission = appointmentDetailModel.dateOfSubmission,
                timeOfSubmission = appointmentDetailModel.timeOfSubmission
            )
        } ?: SubmitAppointmentRequestModel( //Submission
            id = 0,
            createdBy = viewModel.dependantUseCase.getDependentEmail(),
            createdTime = LocalDateTime.now().format(DEFAULT_SUBMIT_DATETIME_FORMAT),
            modifiedBy = viewModel.dependantUseCase.getDependentEmail(),
            modifiedTime = LocalDateTime.now().format(DEFAULT_SUBMIT_DATETIME_FORMAT),
            requestedClinicCode = viewModel.doctorDetailModel?.clinicCode.orEmpty(),
            requestedDoctorClinicMapCode = viewModel.doctorDetailModel?.dcmTaskRefId.toString(),
            policyMemberID = viewModel.dependantUseCase.getPolicyMemberId().toInt(),
            requestedSpecialistName = viewModel.doctorDetailModel?.name.orEmpty(),
            requestedSpecialistMCRNO = viewModel.doctorDetailModel?.mcr.orEmpty(),
            requestedSpeciality = viewModel.doctorDetailModel?.speciality.orEmpty(),
            preferedDate = viewBinding.edReferredDate.text.toString(),
            preferedTime = viewBinding.edReferredTime.text.toString(),
            alternateDate = viewBinding.edAlternateDate.text.toString(),
            alternateTime = viewBinding.edAlternateTime.text.toString(),
            additionalInformation = viewBinding.edAdditionalInfo.text.toString(),
            visitDoctorInAnotherLocation = viewBinding.switchVisitDoctor.isChecked.toString()
        )
    }
}
