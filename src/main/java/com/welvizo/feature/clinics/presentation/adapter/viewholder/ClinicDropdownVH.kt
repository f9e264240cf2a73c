/*
 * Binds one clinic as a row of a dropdown-style list: name, status, distance and a detail text,
 * plus a background and divider that depend on the row's place in the list. onBind fills the text
 * from a ClinicModel and builds the detail text with ClinicPagerVH's toDisplayText. It then wires
 * clicks and calls bindBackground with the first and last flags. A model of any other type leaves
 * the row as it was.
 */
package com.welvizo.feature.clinics.presentation.adapter.viewholder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.databinding.ViewClinicDropdownHolderBinding
import com.welvizo.feature.clinics.presentation.adapter.listener.ClinicViewHandler
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.dpToPx
import com.welvizo.lib.core.utils.toDistanceInKms

internal class ClinicDropdownVH(private val binding: ViewClinicDropdownHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        model: BaseModel,
        clinicViewHandler: ClinicViewHandler,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ) {
        if (model is ClinicModel) {
            binding.tvClinicName.text = model.name
            binding.tvStatus.text = model.status
            binding.tvDistance.text = model.distance.toDistanceInKms()

            // toDisplayText is an extension declared in ClinicPagerVH's companion, so
            // with(ClinicPagerVH) brings it into scope here.
            binding.tvContent.setText(
                with(ClinicPagerVH) { model.toDisplayText(binding.tvContent.context) },
                TextView.BufferType.NORMAL
            )
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            // Clicks on the text and on the root both call onClinicClicked with the same model.
            binding.tvContent.setOnClickListener {
                clinicViewHandler.onClinicClicked(model)
            }
            binding.clRoot.setOnClickListener { clinicViewHandler.onClinicClicked(model) }
            bindBackground(isFirst, isLast)
        }
    }

    private fun bindBackground(isFirst: Boolean = false, isLast: Boolean = false) {
        // isInvisible keeps the divider's space in the layout, so the last row hides its divider
        // without changing its height.
        binding.vDivider.isInvisible = isLast

        // Only the last row gets rounded bottom corners. Every other row, the first included, gets
        // the plain background.
        val rootBackground = if (isLast) {
            R.drawable.bg_round_bottom_16dp
        } else {
            R.drawable.bg_round_none
        }
        // The first item gets extra top padding
        if (isFirst) {
            // Both branches set the padding, so a recycled holder that was once first loses its
            // 40dp top padding when it is rebound at a later position.
            binding.clRoot.setPadding(16.dpToPx(), 40.dpToPx(), 16.dpToPx(), 0)
        } else {
            binding.clRoot.setPadding(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 0)
        }
        binding.clRoot.setBackgroundResource(rootBackground)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClinicDropdownVH(
                ViewClinicDropdownHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }
}
