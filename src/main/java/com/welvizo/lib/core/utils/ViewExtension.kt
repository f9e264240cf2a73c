/*
 * Extension helpers for Android views that cap input length, clear a TextInputLayout error once
 * its field is edited, adjust a bottom margin or a height, and time text changes and clicks with
 * coroutines. The timing helpers launch jobs in a coroutine scope and check shared captured state
 * to decide whether to act, and setDebounceListener builds on the generic debounce.
 */
package com.welvizo.lib.core.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Assigns a new filters array, so any input filters set earlier on the field are replaced, not
 * added to.
 */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextInputLayout.hideErrorViewOnTextChanged(inputEditText: TextInputEditText) {
    inputEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // The error is cleared and its slot disabled on every edit, so the message disappears as
        // soon as the user types.
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            error = null
            isErrorEnabled = false
        }

        override fun afterTextChanged(editable: Editable) {
        }
    })
}

fun TextInputLayout.hideErrorViewOnTextChanged(inputEditText: MaterialAutoCompleteTextView) {
    inputEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            error = null
            isErrorEnabled = false
        }

        override fun afterTextChanged(editable: Editable) {
        }
    })
}
fun View.setMarginBottom(bottom: Int) {
    // Views whose layout params carry no margins are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottom)
        layoutParams = params
        requestLayout()
    }
}

fun View.updateHeightForChildView(targetView: View) {
    // Posting defers the work until after layout, so width holds a real value; measuring at that
    // width with unbounded height gives the full content height, which is copied to targetView.
    post {
        measure(
            View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val params = targetView.layoutParams
        // Reassigning layoutParams requests a new layout, so it is skipped when the height already
        // matches.
        if (params.height != measuredHeight) {
            params.height = measuredHeight
            targetView.layoutParams = params
        }
    }
}

inline fun TextView.debounceAfterTextChange(
    debounce: Long = 500L,
    scope: CoroutineScope,
    crossinline listener: (String) -> Unit
) {
    // Holds the latest trimmed text and is shared by the watcher and every coroutine it launches.
    var searchFor = ""

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val searchTextString = s.toString().trim()
            // Edits that only change surrounding whitespace trim to the same string and are
            // ignored.
            if (searchTextString == searchFor)
                return

            searchFor = searchTextString

            scope.launch {
                delay(debounce)
                // A job whose text was superseded during the delay exits, so typing "ab" then
                // "abc" within 500 ms leaves only the "abc" job to call the listener, which
                // receives the untrimmed text.
                if (searchTextString != searchFor)
                    return@launch

                listener(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    })
}

/**
 * Runs action at once on the first call, then drops calls until delayMillis passes; with 300 ms,
 * calls at 0, 100 and 350 ms run action at 0 and 350.
 */
fun <T> debounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null

    return { value: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(value)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}

fun View.setDebounceListener(
    onClickListener: View.OnClickListener
) {
    debounce<View>(scope = MainScope()) { onClickListener?.onClick(it) }.let { onClick ->
        setOnClickListener { onClick(it) }
    }
}
