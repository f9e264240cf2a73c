/*
 * Renders one collapsible instruction row: a name button with an up or down arrow, and a web view
 * holding the instruction's HTML. onBind fills the row from an InstructionModel and passes header
 * clicks to the InstructionHandler. The row only shows the model's isExpanded flag and never
 * toggles it, so a click has a visible effect only after the list is rebound with updated models.
 */
package com.welvizo.feature.policy.instruction.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.databinding.ViewInstructionsHolderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.policy.domain.model.InstructionModel

@SuppressLint("SetJavaScriptEnabled")
class InstructionVH(private val binding: ViewInstructionsHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val MIME_TYPE = "text/html; charset=utf-8"
        private const val HEADER =
            "<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head>"
        private const val ENCODING = "UTF-8"

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // The view is inflated with attachToParent set to false because RecyclerView adds it
            // to the parent itself.
            val binding = ViewInstructionsHolderV4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return InstructionVH(binding)
        }
    }

    @Suppress("DEPRECATION")
    fun onBind(model: BaseModel, instructionHandler: InstructionHandler) {
        // Items of any other BaseModel type are skipped, so the row keeps whatever it showed
        // before.
        if (model is InstructionModel) {
            val icon = if (model.isExpanded) R.drawable.ic_up_white_lable_12dp
            else R.drawable.ic_down_while_lable_12dp

            binding.btnInstructionName.text = model.displayName
            binding.btnInstructionName.setIconResource(icon)
            binding.btnInstructionName.setOnClickListener {
                instructionHandler.onModelClicked(model)
            }

            binding.webViewInstructionContent.apply {
                visibility = if (model.isExpanded) View.VISIBLE else View.GONE
                settings.defaultFontSize = 10
                settings.javaScriptEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                setPadding(0, 0, 0, 0)
                // The viewport header is put in front of the model's HTML, and the content is
                // reloaded on every bind, whether the view is shown or hidden.
                loadDataWithBaseURL(null, HEADER + model.instruction, MIME_TYPE, ENCODING, null)
            }
        }
    }
}
