/*
 * Shows one LocationModel as a dropdown-list row with its name, status, content text and distance
 * in kms. The status and content text come from the companion helpers of ClinicPagerVH. onBind
 * fills the texts and click listeners, then bindBackground sets the divider, top padding and
 * corner shape from the row's place in the list, which the adapter passes in.
 */
package com.da.b2b.feature.clinic.adapter.viewholder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.dpToPx
import com.da.b2b.feature.clinic.R
import com.da.b2b.feature.clinic.adapter.toDistanceKmsFormat
import com.da.b2b.feature.clinic.adapter.listener.ClinicViewHandler
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicPagerVH.Companion.toDisplayText
import com.da.b2b.feature.clinic.adapter.viewholder.ClinicPagerVH.Companion.toStatus
import com.da.b2b.feature.clinic.databinding.ViewClinicDropdownHolderV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

class ClinicDropdownVH(
    private val binding: ViewClinicDropdownHolderV4Binding,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        model: BaseModel,
        clinicViewHandler: ClinicViewHandler,
        isFirst: Boolean = false,
        isLast: Boolean = false,
    ) {
        // Other model types leave the holder as it was.
        if (model !is LocationModel) return

        binding.tvClinicName.text = model.name
        binding.tvStatus.text = model.toStatus(binding.root.context)

        // The distance is read as meters and shown as kilometers, so 2500.0 shows "2.50 kms".
        binding.tvDistance.text = model.distance.toDistanceKmsFormat()

        binding.tvContent.run {
            setText(model.toDisplayText(context), TextView.BufferType.NORMAL)
            // This lets link spans in the content text react to taps, and the click listener below
            // forwards other taps on it as a clinic click.
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener {
                clinicViewHandler.onClinicClicked(model)
            }
        }

        binding.clRoot.run {
            setOnClickListener {
                clinicViewHandler.onClinicClicked(model)
            }
        }

        // This runs on every bind because a recycled holder may move between first, middle and
        // last positions.
        bindBackground(isFirst, isLast)
    }

    private fun bindBackground(
        isFirst: Boolean = false,
        isLast: Boolean = false,
    ) {
        // INVISIBLE hides the divider but keeps its space in the layout.
        binding.vDivider.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
        val background = if (isLast) R.drawable.bg_round_bottom_16dp else R.drawable.bg_round_none
        // A one-item list is both first and last, so it gets 40dp top padding, the rounded-bottom
        // background and a hidden divider.
        if (isFirst) {
            binding.clRoot.setPadding(16.dpToPx(), 40.dpToPx(), 16.dpToPx(), 0)
        } else {
            binding.clRoot.setPadding(16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 0)
        }
        binding.clRoot.setBackgroundResource(background)
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches it itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClinicDropdownVH(
                binding = ViewClinicDropdownHolderV4Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
