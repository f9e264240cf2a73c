/*
 * Binds one clinic into the list-row layout with the same steps as ClinicPagerVH.onBind, but
 * through ViewClinicHolderBinding. The address, phone and doctors text comes from the
 * toDisplayText extension imported from ClinicPagerVH's companion, so a change to that format
 * shows up in both row types. Taps on the content text or on the root both call
 * ClinicViewHandler.onClinicClicked with the bound model.
 */
package com.welvizo.feature.clinics.presentation.adapter.viewholder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.databinding.ViewClinicHolderBinding
import com.welvizo.feature.clinics.presentation.adapter.listener.ClinicViewHandler
import com.welvizo.feature.clinics.presentation.adapter.viewholder.ClinicPagerVH.Companion.toDisplayText
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.toDistanceInKms
import java.util.Locale

@Suppress("NAME_SHADOWING")
class ClinicVH constructor(private val binding: ViewClinicHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewClinicHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClinicVH(binding)
        }
    }

    /**
     * Only a ClinicModel is bound; any other BaseModel leaves the recycled views showing their
     * previous values.
     */
    fun onBind(model: BaseModel, clinicViewHandler: ClinicViewHandler) {
        if (model is ClinicModel) {
            binding.tvClinicName.text = model.name
            binding.tvStatus.text = model.status
            binding.tvDistance.text = model.distance.toDistanceInKms()
            binding.tvContent.apply {
                setText(model.toDisplayText(context), TextView.BufferType.NORMAL)
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    clinicViewHandler.onClinicClicked(model)
                }
            }

            // Lower-casing with Locale.ROOT keeps the "open" match independent of the device
            // language; anything else shows the red dot, and setting both drawable and colour in
            // each branch clears styling left by a recycled holder.
            when(model.status.lowercase(Locale.ROOT)) {
                "open" -> {
                    binding.tvStatus.apply {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_green, 0, 0,0)
                        setTextColor(ContextCompat.getColor(binding.clRoot.context, R.color.color_green))
                    }
                }
                else -> {
                    binding.tvStatus.apply {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_red, 0, 0,0)
                        setTextColor(ContextCompat.getColor(binding.clRoot.context, R.color.color_red))
                    }
                }
            }

            binding.clRoot.setOnClickListener {
                clinicViewHandler.onClinicClicked(model)
            }
        }
    }
}
