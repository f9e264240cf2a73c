// Stand-in for the spinner date picker library's dialog (com.tsongkha.spinnerdatepicker): the
// platform DatePicker in spinner mode, bounded by the min and max dates; OK hands the picked date
// to the listener.
package com.tsongkha.spinnerdatepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import java.util.Calendar

class DatePickerDialog internal constructor(
    context: Context,
    spinnerTheme: Int,
    private val callback: OnDateSetListener?,
    defaultDate: Calendar,
    minDate: Calendar,
    maxDate: Calendar
) : AlertDialog(context), DialogInterface.OnClickListener {

    fun interface OnDateSetListener {
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val datePicker: DatePicker

    init {
        val themed = if (spinnerTheme != 0) ContextThemeWrapper(context, spinnerTheme) else context
        // Widget.DatePicker leaves datePickerMode unset, which is spinner mode.
        datePicker = DatePicker(themed, null, 0, android.R.style.Widget_DatePicker).apply {
            calendarViewShown = false
            spinnersShown = true
            setMinDate(minDate.timeInMillis)
            setMaxDate(maxDate.timeInMillis)
            init(
                defaultDate.get(Calendar.YEAR),
                defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH),
                null
            )
        }
        setView(datePicker)
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == BUTTON_POSITIVE) {
            datePicker.clearFocus()
            callback?.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
    }
}
