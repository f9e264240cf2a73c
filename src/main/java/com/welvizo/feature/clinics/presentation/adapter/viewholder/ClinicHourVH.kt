/*
 * Binds one day of a clinic's operating hours: the day label, a status view shown only when the
 * day is closed, and up to three sessions joined into one text. toDisplayText skips each session
 * whose isDefault() is true and adds two spaces after every session it keeps.
 */
package com.welvizo.feature.clinics.presentation.adapter.viewholder

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.clinics.databinding.ViewOperatingHourHolderBinding
import com.welvizo.insurer.sdk.clinics.domain.model.OperatingHoursModel

internal class ClinicHourVH(private val binding: ViewOperatingHourHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: OperatingHoursModel) {
        binding.tvDayOfWeek.text = model.day
        // isVisible uses GONE when the day is open, so the status view takes no space then.
        binding.tvStatus.isVisible = model.closed
        binding.tvSession1.text = model.toDisplayText()
    }

    /**
     * For example, if only session1 and session3 are set, the text is session1, two spaces,
     * session3, two spaces. If none is set, the text is empty.
     */
    private fun OperatingHoursModel.toDisplayText(): SpannedString = buildSpannedString {
        if (!session1.isDefault()) append(session1.toDisplayString()).append("  ")
        if (!session2.isDefault()) append(session2.toDisplayString()).append("  ")
        if (!session3.isDefault()) append(session3.toDisplayString()).append("  ")
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the view itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ClinicHourVH(
                ViewOperatingHourHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }
}
