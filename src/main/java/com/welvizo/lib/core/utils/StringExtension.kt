/*
 * Extension helpers on String for checking numbers, reformatting dates, picking status colours,
 * masking and validation. Each date converter parses with one of the shared formatters at the
 * bottom of the file and formats with another. When parsing fails it prints the stack trace and
 * returns an empty string instead of throwing. The status functions upper-case the status name and
 * map it to an opaque colour int, used either for text or for a background. maskQueryNricString
 * finds the nric query parameter and hides all but the last VISIBLE_NRIC_LENGTH characters of its
 * value through maskString.
 */
package com.welvizo.lib.core.utils

import android.graphics.Color
import android.util.Patterns
import com.welvizo.lib.core.utils.LocalDateUtils.convertToLocalDateViaInstant

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * True only when the text parses as a Double that differs from the default sentinel: "-1" gives
 * false with the default of -1.0, and "abc" gives false.
 */
fun String.isValidDoubleValue(defaultValue: Double = DEFAULT_DOUBLE_VALUE): Boolean {
    val value = this.toDoubleOrNull()
    return value != null && value != defaultValue
}

fun String.isAvailableValue(defaultValue: Double = DEFAULT_DOUBLE_VALUE): Boolean {
    return when {
        // "NA" is rejected in any letter case before number parsing is tried.
        this.isEmpty() || this.equals("NA", true) -> {
            false
        }

        else -> {
            val value = this.toDoubleOrNull()
            value != null && value != defaultValue
        }
    }
}

/**
 * Turns "dd MMM yyyy" text into "dd-MMM-yyyy". Empty input or text that does not parse yields an
 * empty string. The date of today is used only if the parser returns null without throwing.
 */
fun String.fromShortFormatToDisplayFormat(): String {
    try {
        var dateString = ""
        val date: LocalDate = LocalDate.now()
        if (this.isNotEmpty()) {
            try {
                val newDate: Date? = DATE_SHORT_DISPLAY_FORMAT.parse(this)
                val localDate = newDate?.let { it.convertToLocalDateViaInstant() } ?: date
                dateString = localDate.format(DEFAULT_SELECT_DATETIME_FORMAT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateString
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Turns "yyyy-MM-dd" into "dd MMM yyyy" with java.time, so a parse failure raises
 * DateTimeParseException, which is caught and leaves the result empty.
 */
fun String.fromNumberFormatToShortFormat(): String {
    try {
        var dateString = ""
        if (this.isNotEmpty()) {
            try {
                dateString = LocalDate.parse(this, DEFAULT_DATE_NUMBER_FORMAT)
                    .format(STANDARD_SELECT_DATETIME_FORMAT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateString
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Takes "yyyy-MM-dd'T'HH:mm:ss" text, drops the time through the LocalDate conversion, and formats
 * the result as "dd-MMM-yyyy".
 */
fun String.fromLongFormatToDisplayFormat(): String {
    try {
        var dateString = ""
        val date: LocalDate = LocalDate.now()
        if (this.isNotEmpty()) {
            try {
                val newDate: Date? = DATE_LONG_FORMAT.parse(this)
                val localDate = newDate?.let { it.convertToLocalDateViaInstant() } ?: date
                dateString = localDate.format(DEFAULT_SELECT_DATETIME_FORMAT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateString
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Matching is by exact, case-sensitive constant name. An unknown name gives null instead of the
 * IllegalArgumentException that valueOf throws.
 */
inline fun <reified T : Enum<T>> String.enumValueOfOrNull(): T? {
    return try {
        java.lang.Enum.valueOf(T::class.java, this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Same parsing path as fromLongFormatToDisplayFormat, but the output uses spaces instead of
 * hyphens ("dd MMM yyyy").
 */
fun String.fromLongFormatToStandardDisplay(): String {
    try {
        var dateString = ""
        val date: LocalDate = LocalDate.now()
        if (this.isNotEmpty()) {
            try {
                val newDate: Date? = DATE_LONG_FORMAT.parse(this)
                val localDate = newDate?.let { it.convertToLocalDateViaInstant() } ?: date
                dateString = localDate.format(STANDARD_SELECT_DATETIME_FORMAT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateString
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Turns "dd MMM yyyy" into "yyyy-MM-dd". When addTime is set it appends a midnight time, giving
 * the "yyyy-MM-ddT00:00:00" shape.
 */
fun String.toNumberDateFormat(addTime: Boolean = false): String {
    val suffix = if (addTime) "T00:00:00" else emptyString()
    try {
        // DateTimeFormatter.parse throws on bad input rather than returning null, so unparseable
        // text reaches the catch and yields "".
        val formatDate = STANDARD_SELECT_DATETIME_FORMAT.parse(this)
        if (formatDate != null)
            return "${DEFAULT_DATE_NUMBER_FORMAT.format(formatDate)}$suffix"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Reorders "yyyy-MM-dd" into "MM-dd-yyyy". A new formatter is built on each call.
 */
fun String.toNumberLegacyFormat(): String {
    try {
        val formatDate = DEFAULT_DATE_NUMBER_FORMAT.parse(this)
        if (formatDate != null)
            return DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.ENGLISH)
                .format(formatDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Reorders "yyyy-MM-dd" into "ddMMyyyy", with no separators.
 */
fun String.toShortNumberFormat(): String {
    try {
        val formatDate = DEFAULT_DATE_NUMBER_FORMAT.parse(this)
        if (formatDate != null)
            return DateTimeFormatter.ofPattern("ddMMyyyy", Locale.ENGLISH)
                .format(formatDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Goes from the long date-time text straight to "dd MMM yyyy" on the Date object, without
 * converting through LocalDate.
 */
fun String.fromLongDateToShortDisplayFormat(): String {
    try {
        val date = DATE_LONG_FORMAT.parse(this)
        if (date != null)
            return DATE_SHORT_DISPLAY_FORMAT.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}


/**
 * Keeps only the date part of the long date-time text, as "yyyy-MM-dd". Empty or unparseable input
 * gives an empty string.
 */
fun String.fromLongFormatToDefaultDate(): String {
    if (this.isNotEmpty()) {
        try {
            val date = DATE_LONG_FORMAT.parse(this)
            val dateString = date?.let { it.convertToLocalDateViaInstant() }
                ?.format(DEFAULT_DATE_NUMBER_FORMAT)
            return dateString ?: emptyString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return emptyString()
}

/**
 * Dark text goes only with the statuses that get a yellow or white background in
 * getRequestLogStatusBGColor. Keep the two lists in step.
 */
fun String.getRequestLogStatusTextColor(): Int {
    return when (this.uppercase()) {
        "SUBMITTED", "NEW", "NEW-M", "CONFIRMED" -> {
            Color.parseColor("#333333")
        }

        else -> {
            Color.parseColor("#ffffff")
        }
    }
}

/**
 * Unknown statuses fall back to a teal background. PROCESSING and APPROVED share the same green.
 */
fun String.getRequestLogStatusBGColor(): Int {
    return when (this.uppercase()) {
        "SUBMITTED", "NEW", "NEW-M" -> {
            Color.parseColor("#EAAE04")
        }

        "PENDING", "DRAFT" -> {
            Color.parseColor("#2F7DED")
        }

        "PROCESSING" -> {
            Color.parseColor("#74C337")
        }

        "DECLINED" -> {
            Color.parseColor("#D15C5C")
        }

        "APPROVED" -> {
            Color.parseColor("#74C337")
        }

        "CONFIRMED" -> {
            Color.parseColor("#ffffff")
        }

        "CLOSED" -> {
            Color.parseColor("#999999")
        }

        else -> {
            Color.parseColor("#00ADC6")
        }
    }
}

/**
 * Dark text only for the three statuses that get the yellow background in
 * getCheckClaimsStatusBGColor. All other statuses get white text.
 */
fun String.getCheckClaimsStatusTextColor(): Int {
    return when (this.uppercase()) {
        "SUBMITTED", "NEW", "NEW-M" -> {
            Color.parseColor("#333333")
        }

        else -> {

            Color.parseColor("#ffffff")
        }
    }
}

/**
 * Here CLOSED shares the red of DECLINED, unlike the grey that getRequestLogStatusBGColor gives
 * it.
 */
fun String.getCheckClaimsStatusBGColor(): Int {
    return when (this.uppercase()) {
        "SUBMITTED", "NEW", "NEW-M" -> {
            Color.parseColor("#EAAE04")
        }

        "PENDING", "PENDING APPROVAL", "PROCESSING" -> {
            Color.parseColor("#2F7DED")
        }

        "DECLINED", "CLOSED", "CLOSED-DECLINED" -> {
            Color.parseColor("#D15C5C")
        }

        "APPROVED" -> {
            Color.parseColor("#74C337")
        }

        "PAID" -> {
            Color.parseColor("#0abb87")
        }

        else -> {
            Color.parseColor("#a2a5b9")
        }
    }
}

/**
 * Replaces the characters from start up to end (exclusive) with maskChar. Example:
 * "S1234567D".maskString(1, 5, '*') gives "S****567D". A null or empty receiver gives "".
 */
fun String?.maskString(start: Int, end: Int, maskChar: Char): String {
    if (this.isNullOrEmpty())
        return ""
    var start = start
    var end = end

    // Out-of-range bounds are clamped to the string instead of throwing.
    if (start < 0) {
        start = 0
    }

    if (end > this.length) {
        end = this.length
    }

    // This also covers a start past the end of the string, because end has already been clamped to
    // the length.
    if (start > end) {
        return ""
    }

    val maskLength = end - start

    // Equal bounds mean there is nothing to mask, so the text is returned as it is.
    if (maskLength == 0) {
        return this
    }

    val sb = StringBuilder(maskLength)
    for (i in 0 until maskLength) {
        sb.append(maskChar)
    }

    return this.substring(0, start) +
            sb.toString() +
            this.substring(start + maskLength)
}

fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidPhoneNumber(): Boolean =
    Patterns.PHONE.matcher(this).matches()

fun String.isValidPhoneNumberLength(): Boolean =
    this.length >= MIN_PHONE_NUMBER_LENGTH

/**
 * Numeric text gets the "S$" prefix and two decimals: "12.5" becomes "S$ 12.50". The decimal
 * separator follows the default locale. Non-numeric text is returned unchanged.
 */
fun String.toSingaporeDollar(): String {
    return this.toDoubleOrNull()?.let { "$SGD_CURRENCY ${DECIMAL_FORMAT.format(it)}" } ?: this
}

fun String.maskQueryNricString(): String {
    /* Find out if there is parameter 'nric' in the request and then mask the nric value. */
    if (this.contains(NRIC_QUERY_STRING, true)) {
        try {
            // Both the search and the index lookup ignore case, so "NRIC=" is matched too.
            val nricAt = this.indexOf(NRIC_QUERY_STRING, ignoreCase = true)
            // The value length comes from the first "&"-separated segment that contains "nric=".
            // An empty value gives 0 and leaves the text unmasked.
            val nricValue = this.split("&").find {
                it.contains(NRIC_QUERY_STRING, true)
            }?.split("=")?.get(1)?.length.orDefault(0)
            return if (nricValue > VISIBLE_NRIC_LENGTH) {
                // An offset of 5 skips the "nric=" key. Example: "a=1&nric=S1234567D" has nricAt 4
                // and a value length of 9, so indexes 9 to 13 are masked, giving
                // "a=1&nric=*****567D".
                this.maskString(
                    start = nricAt + 5,
                    end = (nricAt + 5 + nricValue - VISIBLE_NRIC_LENGTH),
                    maskChar = '*'
                )
            } else {
                this
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    return this
}

fun emptyString(): String = ""

fun String?.orDefault(def: String): String {
    return this ?: def
}

/**
 * The java.time formatters below are immutable. The SimpleDateFormat instances are single objects
 * shared by every caller.
 */
val DEFAULT_SELECT_DATETIME_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
val STANDARD_SELECT_DATETIME_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
val DEFAULT_SUBMIT_DATETIME_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
val DEFAULT_SELECT_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
val DEFAULT_SELECT_DATE_FORMAT_V4: SimpleDateFormat =
    SimpleDateFormat(DEFAULT_DATE_V4_PATTERN, Locale.ENGLISH)
val DEFAULT_DATE_NUMBER_FORMAT: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
const val DEFAULT_DATE_V4_PATTERN = "dd MMM yyyy"
private val DATE_LONG_FORMAT: SimpleDateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
private val DATE_RSS_FORMAT = SimpleDateFormat("E, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
private val DATE_RSS_OUTPUT = SimpleDateFormat("MMM d, h:mm a", Locale.ENGLISH)
private val DATE_SHORT_DISPLAY_FORMAT: SimpleDateFormat =
    SimpleDateFormat(DEFAULT_DATE_V4_PATTERN, Locale.ENGLISH)
/**
 * Always shows exactly two decimal places, padding with zeros.
 */
private val DECIMAL_FORMAT = DecimalFormat("0.00")
const val DEFAULT_SELECTED_DATE = "01-Jan-1990"
const val DEFAULT_SELECTED_DATE_V4 = "01 Jan 1990"
private const val SGD_CURRENCY = "S$"
private const val NRIC_QUERY_STRING = "nric="
const val MIN_PHONE_NUMBER_LENGTH = 8
/**
 * Number of trailing characters of an NRIC value that maskQueryNricString leaves visible.
 */
const val VISIBLE_NRIC_LENGTH = 4

/**
 * Sentinel that the number checks above treat as "no value".
 */
const val DEFAULT_DOUBLE_VALUE = -1.0
