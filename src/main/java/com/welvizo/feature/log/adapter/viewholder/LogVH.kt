/*
 * Row holder for one request log, showing its number, submit date, hospital and stay dates, and a
 * coloured status label. onBind fills the plain text fields and builds the details text in
 * toLogDetails. It then styles the status label in bindLogStatus from the enum entry that
 * logStatusEnumValueOf gives for the status name.
 */
package com.welvizo.feature.log.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.log.R
import com.welvizo.feature.log.databinding.ViewLogItemHolderBinding
import com.welvizo.feature.log.model.logStatusEnumValueOf
import com.welvizo.insurer.sdk.log.domain.model.LogModel
import com.welvizo.lib.core.base.BaseModel

internal class LogVH(private val binding: ViewLogItemHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return LogVH(
                ViewLogItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun onBind(model: BaseModel) {
        if (model is LogModel) {
            binding.tvRequestLogNo.text = model.requestLogNo
            // Every dash becomes a space, so "a-b-c" shows as "a b c".
            binding.tvSubmitDate.text =
                model.createdTime.replace("-", " ")
            binding.tvLogDetails.text = toLogDetails(model)
            bindLogStatus(model)
        }

    }

    /**
     * hospital wins over hospitalName. If both are empty, the text is only the formatted date
     * range, with no leading line break.
     */
    private fun toLogDetails(logModel: LogModel): String {
        val sb = StringBuilder()
        if (logModel.hospital.isNotEmpty()) {
            sb.append(logModel.hospital)
        } else if (logModel.hospitalName.isNotEmpty()) {
            sb.append(logModel.hospitalName)
        }

        // The line break goes in only after a hospital name, so the date range sits on its own
        // line below it.
        if (sb.isNotEmpty()) {
            sb.append(System.lineSeparator())
        }
        sb.append(
            binding.root.context.getString(
                R.string.request_log_item_date_range_format,
                logModel.admissionDate.replace("-", " ", true),
                logModel.dischargeDate.replace("-", " ", true)
            )
        )

        return sb.toString()
    }

    private fun bindLogStatus(model: LogModel) {
        // The label shows the enum's status text rather than model.statusName. The background tint
        // and text colour come from the same entry.
        val logStatusEnum = logStatusEnumValueOf(model.statusName)
        binding.tvStatus.run {
            text = logStatusEnum.status
            backgroundTintList =
                ContextCompat.getColorStateList(this.context, logStatusEnum.bgColorId)
            setTextColor(ContextCompat.getColorStateList(this.context, logStatusEnum.textColorId))
        }
    }
}
