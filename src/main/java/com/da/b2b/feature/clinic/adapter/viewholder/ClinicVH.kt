/*
 * Binds a LocationModel into a clinic list row the same way ClinicPagerVH does, reusing that
 * class's status and address helpers, and adds an optional banner on the first row. The banner
 * shows only at position 0, when the caller passes hasVcEntryPoint and it has not been closed on
 * this holder. Tapping the banner opens a web page through an ACTION_VIEW intent, and its close
 * button hides it. Clinic fields are filled only for LocationModel items, while the banner is
 * handled for any model.
 */
package com.da.b2b.feature.clinic.adapter.viewholder

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.clinic.R
import com.da.b2b.feature.clinic.adapter.listener.ClinicViewHandler
import com.da.b2b.feature.clinic.adapter.toDistanceKmsFormat
import com.da.b2b.feature.clinic.databinding.ViewClinicHolderV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.google.android.material.color.MaterialColors

class ClinicVH(private val binding: ViewClinicHolderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The flag is kept on the holder, not on the model or the adapter, so the closed state belongs
     * to this holder instance alone and is not seen by other holders.
     */
    private var isVcInfoClose = false

    fun onBind(
        position: Int,
        model: BaseModel,
        clinicViewHandler: ClinicViewHandler,
        hasVcEntryPoint: Boolean = false
    ) {
        // The banner is set to shown or hidden on every bind, so a recycled holder moved to
        // another position does not keep it visible.
        binding.vcInfo.apply {
            if (position == 0 && !isVcInfoClose && hasVcEntryPoint) {
                root.isVisible = true
                // Closing hides the banner right away and sets the flag, so later binds of this
                // holder at position 0 keep it hidden.
                closeWarning.setOnClickListener {
                    root.isGone = true
                    isVcInfoClose = true
                }
                root.setOnClickListener {
                    binding.root.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://links.example/GP")
                        )
                    )
                }
            } else {
                root.isGone = true
            }
        }
        if (model is LocationModel) {
            binding.tvClinicName.text = model.name
            // toStatus and toDisplayText are extension functions declared inside ClinicPagerVH's
            // companion, so they can only be called with that companion in scope, which with
            // provides.
            binding.tvStatus.text = with(ClinicPagerVH) { model.toStatus(binding.root.context) }
            binding.tvDistance.text = model.distance.toDistanceKmsFormat()

            binding.tvContent.apply {
                setText(
                    with(ClinicPagerVH) { model.toDisplayText(context) },
                    TextView.BufferType.NORMAL
                )
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    clinicViewHandler.onClinicClicked(model)
                }
            }

            if (model.isOpen) {
                binding.tvStatus.apply {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_green, 0, 0, 0)
                    setTextColor(
                        MaterialColors.getColor(this, R.attr.colorSemanticSuccessDark)
                    )
                }
            } else {
                binding.tvStatus.apply {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_red, 0, 0, 0)
                    setTextColor(
                        MaterialColors.getColor(this, R.attr.colorSemanticError)
                    )
                }
            }

            // Both the root and the address text send taps to onClinicClicked with this model.
            binding.clRoot.setOnClickListener {
                clinicViewHandler.onClinicClicked(model)
            }
        }
    }

    companion object {

        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClinicVH(
                ViewClinicHolderV4Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
