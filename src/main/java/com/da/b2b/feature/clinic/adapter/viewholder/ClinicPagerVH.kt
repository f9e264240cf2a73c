/*
 * Binds a LocationModel into a clinic card and holds in its companion the formatting helpers that
 * ClinicVH also calls. onBind fills the name, distance, open or closed status and a multi-line
 * address text built by toDisplayText. It then sends taps on both the text and the card root to
 * ClinicViewHandler.onClinicClicked with the bound model. Models that are not a LocationModel
 * leave every view as it was. Holders are created through onCreateViewHolder, which inflates the
 * layout without attaching it.
 */
package com.da.b2b.feature.clinic.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.da.b2b.feature.clinic.R
import com.da.b2b.feature.clinic.adapter.listener.ClinicViewHandler
import com.da.b2b.feature.clinic.adapter.toDistanceKmsFormat
import com.da.b2b.feature.clinic.databinding.ViewClinicPageHolderV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel
import com.google.android.material.color.MaterialColors

class ClinicPagerVH(private val binding: ViewClinicPageHolderV4Binding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every text, color and listener is set again on each bind, so a recycled holder shows none of
     * the previous clinic's data. Both status branches below set the drawable and the color for
     * the same reason.
     */
    fun onBind(model: BaseModel, clinicViewHandler: ClinicViewHandler) {
        if (model is LocationModel) {
            binding.tvClinicName.text = model.name
            binding.tvDistance.text = model.distance.toDistanceKmsFormat()
            binding.tvStatus.text = model.toStatus(binding.root.context)

            binding.tvContent.apply {
                setText(model.toDisplayText(context), TextView.BufferType.NORMAL)
                // A movement method makes the TextView handle its own touches, so the text also
                // gets the click listener the root has.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    clinicViewHandler.onClinicClicked(model)
                }
            }

            // Open clinics get a green dot and the success color, and closed ones a red dot and
            // the error color, matching the label chosen by toStatus.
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

            binding.clRoot.setOnClickListener {
                clinicViewHandler.onClinicClicked(model)
            }
        }
    }

    companion object {

        /**
         * Picks the open or closed label from isOpen and resolves it through the given context.
         */
        fun LocationModel.toStatus(context: Context): String {
            val statusRes = if (isOpen) {
                R.string.nb2b_clinic_status_open
            } else {
                R.string.nb2b_clinic_status_close
            }
            return context.getString(statusRes)
        }

        /**
         * Builds the address block: block, street and unit, each followed by a space, then
         * building name, country with postal code, phone and doctors, each on its own line. Any
         * empty part is skipped along with its separator. For example, block 10, street Main Rd,
         * an empty unit and building Tower give "10 Main Rd " followed by a line break and
         * "Tower".
         */
        fun LocationModel.toDisplayText(context: Context): SpannedString {
            val sb = SpannableStringBuilder()
            if (address.blockNumber.isNotEmpty()) {
                sb.append(address.blockNumber).append(" ")
            }
            if (address.streetName.isNotEmpty()) {
                sb.append(address.streetName).append(" ")
            }
            if (address.unitNumber.isNotEmpty()) {
                sb.append(address.unitNumber).append(" ")
            }
            if (address.buildingName.isNotEmpty()) {
                sb.append("\n").append(address.buildingName)
            }
            if (address.country.name.isNotEmpty()) {
                sb.append("\n").append(address.country.name).append(" ")
            }
            if (address.postalCode.isNotEmpty()) {
                sb.append(address.postalCode).append(" ")
            }
            if (contact.phoneNumber.isNotEmpty()) {
                sb.append("\n")
                    .append(context.getString(R.string.nb2b_clinic_telephone_title))
                    .append(" ")
                    .append(contact.phoneNumber)
            }
            // Only the doctors line gets a span, which colors the title and the comma-joined
            // practitioner names black. For example, practitioners A and B give the title, a space
            // and "A, B". The start offset is correct because Kotlin evaluates arguments left to
            // right, so sb.length is read before the appends in the end argument run.
            if (practitioners.isNotEmpty()) {
                sb.append("\n")
                val doctornames =
                    practitioners.joinToString(
                        separator = ", ",
                        transform = { it.name }
                    )
                // The span start is taken before the doctors' line is appended
                sb.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    sb.length,
                    sb.append(context.getString(R.string.nb2b_clinic_doctors_title))
                        .append(" ")
                        .append(doctornames)
                        .length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Copying into a SpannedString hands the TextView a snapshot that later changes to the
            // builder cannot alter.
            return SpannedString(sb)
        }

        /**
         * Inflates with attachToParent false because RecyclerView attaches the item view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClinicPagerVH(
                ViewClinicPageHolderV4Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
