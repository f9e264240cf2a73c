/*
 * Binds one clinic into the pager-style row and builds the address text that ClinicVH also reuses.
 * The adapter creates holders with onCreateViewHolder, then calls onBind per position, which
 * ignores any model that is not a ClinicModel. toDisplayText turns the clinic fields into a
 * SpannedString for tvContent, and taps on that text or on the root call
 * ClinicViewHandler.onClinicClicked with the bound model.
 */
package com.welvizo.feature.clinics.presentation.adapter.viewholder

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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.databinding.ViewClinicPageHolderBinding
import com.welvizo.feature.clinics.presentation.adapter.listener.ClinicViewHandler
import com.welvizo.insurer.sdk.clinics.domain.model.ClinicModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.toDistanceInKms
import java.util.Locale

@Suppress("NAME_SHADOWING")
class ClinicPagerVH constructor(private val binding: ViewClinicPageHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView adds the item view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewClinicPageHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClinicPagerVH(binding)
        }

        /**
         * Each field is appended only when non-empty; for example, with only blockNumber B and
         * postalCode P set the result is "B \nP ", and a model with every field empty yields an
         * empty string.
         */
        fun ClinicModel.toDisplayText(context: Context): SpannedString {
            val builder = SpannableStringBuilder()

            builder.apply {
                if(!blockNumber.isEmpty()) {
                    append(blockNumber)
                    append(" ")
                }

                if(!roadName.isEmpty()) {
                    append(roadName)
                    append(" ")
                }


                if(!unitNumber.isEmpty()) {
                    append(unitNumber)
                    append(" ")
                }

                if(!buildingName.isEmpty()) {
                    append(" ")
                    append(buildingName)
                }


                // One line break separates the street part from the country and postal code, added
                // only when at least one of the two follows.
                if(!country.isEmpty() || !postalCode.isEmpty()) {
                    append("\n")
                }

                if(!country.isEmpty()) {
                    append(country)
                    append(" ")
                }

                if(!postalCode.isEmpty()) {
                    append(postalCode)
                    append(" ")
                }

                // Phone and doctors each start their own line, prefixed with a title from the
                // string resources.
                if(!phoneNumber.isEmpty()) {
                    append("\n")
                    append(context.getString(R.string.clinic_telephone_title))
                    append(" ")
                    append(phoneNumber)
                }

                if(!doctors.isEmpty()) {
                    append("\n")
                    append(context.getString(R.string.clinic_doctors_title))
                    append(" ")
                    val boldSpan = ForegroundColorSpan(Color.BLACK)
                    // start is read after the title and space are appended, so the black
                    // foreground span covers only the doctors text.
                    val start = builder.length
                    append(doctors)
                    setSpan(boldSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            return SpannedString(builder)
        }
    }

    /**
     * Text, status styling and listeners are all set again on each call because RecyclerView
     * reuses holders.
     */
    fun onBind(model: BaseModel, clinicViewHandler: ClinicViewHandler) {
        if (model is ClinicModel) {
            binding.tvClinicName.text = model.name
            binding.tvDistance.text = model.distance.toDistanceInKms()
            binding.tvStatus.text = model.status
            binding.tvContent.apply {
                setText(model.toDisplayText(context), TextView.BufferType.NORMAL)
                // LinkMovementMethod lets any clickable spans in the content react to touches,
                // while the view's own click listener still reports the clinic.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    clinicViewHandler.onClinicClicked(model)
                }
            }

            // Locale.ROOT lower-casing makes "Open" or "OPEN" match and show the green dot and
            // colour; every other value, including an empty one, gets red. Each branch sets both
            // drawable and colour so a recycled holder keeps no styling from its previous clinic.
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
