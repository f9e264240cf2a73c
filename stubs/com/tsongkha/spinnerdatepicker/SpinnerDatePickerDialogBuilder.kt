// Stand-in for the spinner date picker library (com.tsongkha.spinnerdatepicker, not served by Maven
// Central): builds a dialog of day, month and year spinners. Months count from zero, as in
// java.util.Calendar.
package com.tsongkha.spinnerdatepicker

import android.content.Context
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Chained setters fill fields that build passes to DatePickerDialog; build throws unless context
 * was set, and unset dates stay 1 January 1980, 1900 and 2100.
 */
class SpinnerDatePickerDialogBuilder {
    private var context: Context? = null
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var spinnerTheme = 0
    private var defaultDate: Calendar = GregorianCalendar(1980, 0, 1)
    private var minDate: Calendar = GregorianCalendar(1900, 0, 1)
    private var maxDate: Calendar = GregorianCalendar(2100, 0, 1)

    fun context(context: Context) = apply { this.context = context }

    fun callback(callback: DatePickerDialog.OnDateSetListener) = apply { this.callback = callback }

    fun spinnerTheme(spinnerTheme: Int) = apply { this.spinnerTheme = spinnerTheme }

    fun defaultDate(year: Int, monthIndexedFromZero: Int, day: Int) =
        apply { defaultDate = GregorianCalendar(year, monthIndexedFromZero, day) }

    fun minDate(year: Int, monthIndexedFromZero: Int, day: Int) =
        apply { minDate = GregorianCalendar(year, monthIndexedFromZero, day) }

    fun maxDate(year: Int, monthIndexedFromZero: Int, day: Int) =
        apply { maxDate = GregorianCalendar(year, monthIndexedFromZero, day) }

    fun build(): DatePickerDialog {
        val context = checkNotNull(context) { "Context must not be null" }
        return DatePickerDialog(context, spinnerTheme, callback, defaultDate, minDate, maxDate)
    }
}
