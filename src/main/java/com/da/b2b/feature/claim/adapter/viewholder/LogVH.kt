/*
 * Renders one request-log row in a RecyclerView. The companion inflates the row binding, and
 * onBind fills the request number, submit date, provider and date-range details, and a coloured
 * status badge from a SimpleLogModel. It then passes taps on the row root to the
 * RequestLogHandler. The two private helpers are called only from onBind and write into the same
 * binding.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.fromLongFormatToStandardDisplay
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.R
import com.da.b2b.feature.claim.adapter.listener.RequestLogHandler
import com.da.b2b.feature.claim.databinding.PhoenixViewLogItemHolderBinding
import com.da.b2b.feature.claim.model.LogStatusCode
import com.da.nb2b.insurer.sdk.claim.domain.model.SimpleLogModel
import com.google.android.material.color.MaterialColors

class LogVH(
    private val binding: PhoenixViewLogItemHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToParent set to false because RecyclerView adds the item view
         * itself; the parent is passed only to supply layout params.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return LogVH(
                PhoenixViewLogItemHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun onBind(model: BaseModel, handler: RequestLogHandler) {
        // A model of any other type leaves the views and the click listener as the previous bind
        // set them.
        if (model is SimpleLogModel) {
            binding.tvRequestLogNo.text = model.requestLogNo
            binding.tvSubmitDate.text = model.insertDateTime.fromLongFormatToStandardDisplay()
            binding.tvLogDetails.text = model.toLogDetails()
            binding.bindLogStatus(model)


            /**
             * User Action
             */
            binding.clLogRoot.setDebounceListener {
                handler.onItemClicked(model)
            }
        }
    }

    private fun SimpleLogModel.toLogDetails(): String = buildString {
        if (providerCompanyName.isNotEmpty()) {
            append(providerCompanyName)
        }
        // Inside buildString, isNotEmpty checks the StringBuilder, so a line break follows only a
        // provider name that was appended: the name X gives X, a newline, then the date range,
        // while an empty name gives just the date range.
        if (isNotEmpty()) {
            append(System.lineSeparator())
        }
        append(
            binding.root.context.getString(
                R.string.phoenix_request_log_item_date_range_format,
                admissionDate.fromLongFormatToStandardDisplay(),
                dischargeDate.fromLongFormatToStandardDisplay()
            )
        )
    }

    private fun PhoenixViewLogItemHolderBinding.bindLogStatus(model: SimpleLogModel) {
        // Enum valueOf throws IllegalArgumentException when statusCode is not exactly the name of
        // a LogStatusCode constant.
        val logStatusCode = LogStatusCode.valueOf(model.statusCode)
        tvStatus.text = logStatusCode.text
        // MaterialColors.getColor treats both colour ids as theme attributes and resolves them
        // through the context of tvStatus.
        tvStatus.backgroundTintList =
            ColorStateList.valueOf(MaterialColors.getColor(tvStatus, logStatusCode.bgColorId))
        tvStatus.setTextColor(
            ColorStateList.valueOf(MaterialColors.getColor(tvStatus, logStatusCode.textColorId))
        )
    }

}
