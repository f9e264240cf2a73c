/*
 * Builds the data collection consent dialog by loading the consent message from resources and
 * turning its privacy policy phrase into a coloured, clickable span. The message is then handed to
 * showFeatureDialog with fixed English labels, and createOnLinkListener gives a listener that
 * opens a URL for the link argument.
 */
package com.welvizo.lib.core.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welvizo.lib.core.R
import com.welvizo.lib.core.ui.showFeatureDialog

object ViewUtils {

    /**
     * With the default link listener the phrase is coloured, but tapping it does nothing.
     */
    fun showDataCollectionConsentInfo(
        activity: Activity,
        colorTextLink: Int,
        onPositiveListener: () -> Unit,
        onNegativeListener: () -> Unit,
        onLinkListener: View.OnClickListener = View.OnClickListener { }
    ) {
        val message = activity.getString(R.string.mes_data_consent_collection)
        val textToClick = activity.getString(R.string.txt_data_consent_privacy_policy)
        activity.showFeatureDialog(
            title = "Data protection",
            message = formatString(message, textToClick, colorTextLink, onLinkListener),
            cancelable = false,
            positiveText = "I agree",
            positiveAction = onPositiveListener,
            negativeText = "Dismiss",
            negativeAction = onNegativeListener
        )
    }

    private fun formatString(
        text: String,
        textFormat: String,
        color: Int,
        onLinkListener: View.OnClickListener = View.OnClickListener { }
    ): SpannableString {
        // Colour and make clickable the first occurrence of textFormat
        val startIndex: Int = text.indexOf(textFormat)
        // Both spans cover the same range; for a 14-character phrase found at index 20, endIndex
        // is 34, and with exclusive ends characters 20 to 33 are coloured and clickable.
        val endIndex: Int = text.indexOf(textFormat) + textFormat.length
        val spanText = SpannableString(text)
        spanText.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    onLinkListener.onClick(view)
                }

            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanText
    }

    fun createOnLinkListener(
        activity: Activity,
        url: String
    ) = View.OnClickListener {
        // Fires an ACTION_VIEW intent for the parsed URL, so the system picks an app that can open
        // it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
