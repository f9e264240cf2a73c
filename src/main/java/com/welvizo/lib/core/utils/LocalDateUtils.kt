/*
 * Formats LocalDate values for display and opens spinner date-picker dialogs that hand the chosen
 * date back as a string. Each dialog parses the caller's current value with a shared
 * SimpleDateFormat to pick its starting date, falling back to today. It then sets its bounds and
 * formats the selection with toDisplayString, or toDisplayStringV4 in the V4 variants. The picker
 * uses zero-based months, so every call subtracts one when passing dates in and adds one when
 * building the LocalDate in the callback.
 */
package com.welvizo.lib.core.utils

import android.content.Context
import com.welvizo.lib.core.R
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

object LocalDateUtils {

    /**
     * Pads the day to two digits and uses the English short month name, so the fifth of March
     * gives 05-Mar- followed by the year.
     */
    fun toDisplayString(date: LocalDate): String {
        val month = date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

        val day = date.dayOfMonth.toString()

        if (day.length == 1) {
            return "0$day-$month-${date.year}"
        }

        return "$day-$month-${date.year}"
    }

    /**
     * Same padding as toDisplayString but separated by spaces, as in 05 Mar followed by the year;
     * only the V4 pickers call it.
     */
    private fun toDisplayStringV4(date: LocalDate): String {
        val month = date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

        val day = date.dayOfMonth.toString()

        if (day.length == 1) {
            return "0$day $month ${date.year}"
        }

        return "$day $month ${date.year}"
    }

    /**
     * Reads the instant in the device's default time zone, so the calendar day follows that zone.
     */
    fun Date.convertToLocalDateViaInstant(): LocalDate =
        toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

    /**
     * Time parts are not zero-padded, so nine hours, five minutes and three seconds shows as
     * 9:5:3.
     */
    fun getCurrentDisplayStringLong() : String {
        val time = LocalTime.now()

        return "${getCurrentDisplayString()} ${time.hour}:${time.minute}:${time.second}"
    }

    /**
     * Get display string from current time
     * @return string with yyyy-MM-dd format
     */
    fun getCurrentDisplayString() : String
        = LocalDate.now()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH))

    /**
     * Get display is-day-today
     * @return string with yyyy_MMM_dd format
     */
    val todayDisplay: String get() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy_MMM_dd"))

    /**
     * Check is format valid period
      */
    fun isValidPeriod(from: String, to: String, formatter: SimpleDateFormat = DEFAULT_SELECT_DATE_FORMAT_V4): Boolean {
        // Any parse failure ends in the catch and returns false. Equal dates count as a valid
        // period, since compareTo of 0 passes.
        try {
            val fromDate = formatter.parse(from)?.convertToLocalDateViaInstant()
            val toDate = formatter.parse(to)?.convertToLocalDateViaInstant()
            return fromDate?.let { it.compareTo(toDate) <= 0 }.orDefault(false)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Offers dates up to today and reports the choice through toDisplayString. date is read with
     * DEFAULT_SELECT_DATE_FORMAT.
     */
    fun showDatePickerDialog(context: Context, date: String, onDateSelected: (String) -> Unit) {
        val now = LocalDate.now()
        var defaultDate = LocalDate.now()

        // An empty or unparsable date leaves the picker on today instead of failing.
        if (date.isNotEmpty()) {
            try {
                val dateString = DEFAULT_SELECT_DATE_FORMAT.parse(date)

                dateString?.let {
                    defaultDate = dateString.convertToLocalDateViaInstant()
                }
            } catch (e: Exception) {
                defaultDate = LocalDate.now()
                e.printStackTrace()
            }
        }

        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                val selectedDateDisplay = toDisplayString(selectedDate)
                onDateSelected(selectedDateDisplay)
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)
            .maxDate(now.year, now.monthValue - 1, now.dayOfMonth)
            .build()
            .show()
    }

    /**
     * Same bounds as showDatePickerDialog, but it reads date with the V4 format and reports the
     * choice through toDisplayStringV4.
     */
    fun showDatePickerDialogV4(context: Context, date: String, onDateSelected: (String) -> Unit) {
        val now = LocalDate.now()
        var defaultDate = LocalDate.now()

        if (date.isNotEmpty()) {
            try {
                val dateString = DEFAULT_SELECT_DATE_FORMAT_V4.parse(date)

                dateString?.let {
                    defaultDate = dateString.convertToLocalDateViaInstant()
                }
            } catch (e: Exception) {
                defaultDate = LocalDate.now()
                e.printStackTrace()
            }
        }

        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                val selectedDateDisplay = toDisplayStringV4(selectedDate)
                onDateSelected(selectedDateDisplay)
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)
            .maxDate(now.year, now.monthValue - 1, now.dayOfMonth)
            .build()
            .show()
    }

    /**
     * Sets only a lower bound, beforeCurrentDays before today, and no upper bound. With the
     * default of 7, a week back is the earliest choice.
     */
    fun showDatePickerFromToDayDialogV4(context: Context, date: String = "", beforeCurrentDays: Int = 7, onDateSelected: (String) -> Unit) {
        val minDate = LocalDate.now().minusDays(beforeCurrentDays.toLong())
        var defaultDate = LocalDate.now()

        if (date.isNotEmpty()) {
            try {
                val dateString = DEFAULT_SELECT_DATE_FORMAT_V4.parse(date)

                dateString?.let {
                    defaultDate = dateString.convertToLocalDateViaInstant()
                }
            } catch (e: Exception) {
                // On a parse failure, defaultDate simply stays today.
                e.printStackTrace()
            }
        }

        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                val selectedDateDisplay = toDisplayStringV4(selectedDate)
                onDateSelected(selectedDateDisplay)
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)
            .minDate(minDate.year, minDate.monthValue - 1, minDate.dayOfMonth)
            .build()
            .show()
    }

    /**
     * beforeCurrentDays sets the earliest selectable day, not the starting one. With 3, the lower
     * bound is three days before today, while the picker still opens on the parsed date or today.
     */
    fun showMaxMinDatePickerDialog(context: Context, date: String, beforeCurrentDays: Int, afterCurrentDays: Int, onDateSelected: (String) -> Unit) {
        val defaultDateSelected = LocalDate.now().minusDays(beforeCurrentDays.toLong())

        // An afterCurrentDays of 0 selects a fixed far-future bound, which leaves no practical
        // upper limit. Otherwise the last day is today plus that many days, so 2 allows up to the
        // day after tomorrow.
        val maxGameResultSelectedDate: LocalDate = if (afterCurrentDays == 0) {
            LocalDate.of(2100, 1, 1)
        } else {
            LocalDate.now().plusDays(afterCurrentDays.toLong())
        }

        var defaultDate = LocalDate.now()

        if (date.isNotEmpty()) {
            try {
                val dateString = DEFAULT_SELECT_DATE_FORMAT.parse(date)

                dateString?.let {
                    defaultDate = dateString.convertToLocalDateViaInstant()
                }
            } catch (e: Exception) {
                defaultDate = LocalDate.now()
                e.printStackTrace()
            }
        }

        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                val selectedDateDisplay = toDisplayString(selectedDate)
                onDateSelected(selectedDateDisplay)
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)
            .minDate(defaultDateSelected.year, defaultDateSelected.monthValue - 1, defaultDateSelected.dayOfMonth)
            .maxDate(maxGameResultSelectedDate.year, maxGameResultSelectedDate.monthValue - 1, maxGameResultSelectedDate.dayOfMonth)
            .build()
            .show()
    }

    /**
     * minDateString is parsed like date and sets the earliest selectable day. The latest day is
     * the same fixed far-future bound used above.
     */
    fun showMinDatePickerDialog(context: Context, date: String, minDateString: String, onDateSelected: (String) -> Unit) {
        val maxGameResultSelectedDate = LocalDate.of(2100, 1, 1)
        var defaultDate = LocalDate.now()
        var minDate = LocalDate.now()

        if (date.isNotEmpty()) {
            try {
                val dateString = DEFAULT_SELECT_DATE_FORMAT.parse(date)

                dateString?.let {
                    defaultDate = dateString.convertToLocalDateViaInstant()
                }
            } catch (e: Exception) {
                defaultDate = LocalDate.now()
                e.printStackTrace()
            }
        }

        // An empty or unparsable minDateString makes today the earliest day.
        if (minDateString.isNotEmpty()) {
            try {
                val dateString = DEFAULT_SELECT_DATE_FORMAT.parse(minDateString)

                dateString?.let {
                    minDate = dateString.convertToLocalDateViaInstant()
                }
            } catch (e: Exception) {
                minDate = LocalDate.now()
                e.printStackTrace()
            }
        }

        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                val selectedDateDisplay = toDisplayString(selectedDate)
                onDateSelected(selectedDateDisplay)
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(defaultDate.year, defaultDate.monthValue - 1, defaultDate.dayOfMonth)
            .minDate(minDate.year, minDate.monthValue - 1, minDate.dayOfMonth)
            .maxDate(maxGameResultSelectedDate.year, maxGameResultSelectedDate.monthValue - 1, maxGameResultSelectedDate.dayOfMonth)
            .build()
            .show()
    }
}
