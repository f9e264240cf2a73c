package com.welvizo.lib.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.welvizo.lib.core.databinding.ViewDateInputBinding

/**
 * A read-only date field: the date is picked elsewhere and written with setText. The clear icon
 * shows only while there is a date and empties the field.
 */
class DateTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewDateInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var hideErrorOnTextChanged = false

    init {
        setText("")
        setError(null)
        binding.clear.setOnClickListener { setText("") }
    }

    fun getText(): String = binding.textInput.text.toString()

    fun setText(text: String) {
        binding.textInput.text = text
        binding.clear.isVisible = text.isNotEmpty()
        if (hideErrorOnTextChanged) setError(null)
    }

    /**
     * A null or empty message hides the error line.
     */
    fun setError(error: String?) {
        binding.textError.text = error
        binding.textError.isVisible = !error.isNullOrEmpty()
    }

    /**
     * From now on, any change of the date hides the error line.
     */
    fun hideErrorViewOnTextChanged() {
        hideErrorOnTextChanged = true
    }
}
