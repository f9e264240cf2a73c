package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText

/**
 * Watches for changes in the text content of the [TextInputEditText] for treatment or surgery and updates the count in the UI.
 *
 * @property text The [TextInputEditText] to be observed.
 * @property activity The [RequestLogActivity] associated with the EditText.
 */
class TreatmentSurgeryCountWatcher(private val text: TextInputEditText, private val activity: RequestLogActivity) : TextWatcher{
    /**
     * Not used in this implementation.
     *
     * @param s The CharSequence of text before the change.
     * @param start The start position of the text change.
     * @param count The number of characters that were replaced.
     * @param after The length of the text to be added.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Called when the text content of the EditText changes.
     * Updates the count in the UI.
     *
     * @param s The CharSequence of text after the change.
     * @param start The start position of the text change.
     * @param before The length of the text that was replaced.
     * @param count The length of the new text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The count comes from the watched field, not s, formatted as used/limit, e.g. 120
        // characters give "(120/500)". The local shadows the count parameter.
        val count = "(${text.text.toString().length}/500)"
        // Fires on programmatic setText as well, keeping the label in step with prefilled
        // treatment or surgery text.
        activity.binding.tvTreatmentSurgeryCount.text = count
    }

    /**
     * Not used in this implementation.
     *
     * @param s The Editable text after the change.
     */
    override fun afterTextChanged(s: Editable?) {}

}
