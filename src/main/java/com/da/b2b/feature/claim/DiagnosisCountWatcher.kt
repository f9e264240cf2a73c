package com.da.b2b.feature.claim

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText

/**
 * Watches for changes in the text content of the [TextInputEditText] and updates the diagnosis count in the UI.
 *
 * @property text The [TextInputEditText] to be observed.
 * @property activity The [RequestLogActivity] associated with the EditText.
 */
class DiagnosisCountWatcher(private val text: TextInputEditText, private val activity: RequestLogActivity) : TextWatcher{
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
     * Updates the diagnosis count in the UI.
     *
     * @param s The CharSequence of text after the change.
     * @param start The start position of the text change.
     * @param before The length of the text that was replaced.
     * @param count The length of the new text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Length is read from the watched field rather than s and shown as used/limit, e.g. 42
        // characters give "(42/500)". This local shadows the count parameter.
        val count = "(${text.text.toString().length}/500)"
        // Programmatic setText also fires this watcher, so the label follows restored or prefilled
        // text too.
        activity.binding.tvDiagnosisCount.text = count
    }

    /**
     * Not used in this implementation.
     *
     * @param s The Editable text after the change.
     */
    override fun afterTextChanged(s: Editable?) {}

}
