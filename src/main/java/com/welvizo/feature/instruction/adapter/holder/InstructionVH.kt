/*
 * Binds one instruction model to a row made of a title button and a WebView. The button's arrow
 * icon and the WebView's visibility follow the model's isExpanded flag. Taps are passed to the
 * handler, which decides the new expansion state. Models of any other type leave the row
 * untouched.
 */
package com.welvizo.feature.instruction.adapter.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.instruction.adapter.listener.InstructionHandler
import com.welvizo.feature.instruction.databinding.ViewInstructionsHolderBinding
import com.welvizo.insurer.sdk.instruction.domain.model.InstructionModel
import com.welvizo.lib.core.base.BaseModel

class InstructionVH(private val binding: ViewInstructionsHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, instructionHandler: InstructionHandler): Unit = with(binding) {
        if (model is InstructionModel) {

            // An expanded row shows the up arrow and a collapsed row the down arrow.
            val icon =
                if (model.isExpanded) com.welvizo.feature.instruction.R.drawable.ic_up_white_lable_12dp else com.welvizo.feature.instruction.R.drawable.ic_down_while_lable_12dp

            btnInstructionName.apply {
                text = model.name
                setIconResource(icon)
                // The handler receives the model as it was bound, including its current isExpanded
                // value, so it can toggle from that value.
                setOnClickListener { instructionHandler.onModelClicked(model) }
            }

            // A collapsed row is hidden with GONE, so it takes no space, but its HTML is still
            // loaded below.
            webViewInstructionContent.visibility =
                if (model.isExpanded) View.VISIBLE else View.GONE
            webViewInstructionContent.apply {
                settings.defaultFontSize = 10
                settings.javaScriptEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                setPadding(0, 0, 0, 0)
                // The description is treated as an HTML fragment with HEADER prepended and a null
                // base URL.
                loadDataWithBaseURL(
                    null,
                    HEADER + model.description,
                    MIME_TYPE,
                    ENCODING,
                    null
                )
            }
        }
    }

    companion object {

        private const val ENCODING =
            "UTF-8"
        private const val MIME_TYPE = "text/html; charset=utf-8"

        /**
         * This viewport meta tag sets the page's density handling before the description's markup.
         */
        private const val HEADER = "<head>" +
                "<meta name='viewport' content='target-densityDpi=device-dpi'/>" +
                "</head>"

        /**
         * attachToRoot is false because RecyclerView attaches the holder's view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = InstructionVH(
            ViewInstructionsHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
