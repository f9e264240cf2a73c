/*
 * Drives a single-select dropdown list that holds several kinds of model. getItemViewType maps
 * each item's class to a code. Clinic, diagnosis, currency and clinic-location codes get a
 * plain-text SimpleTextDropdownVH, and every other code gets a RadioButtonDropdownItemVH.
 * onBindViewHolder computes the code again and casts the holder to match. Every holder receives
 * the same DropdownItemHandler.
 */
package com.da.b2b.feature.claim.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseDiffCallback
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.da.b2b.feature.claim.adapter.viewholder.RadioButtonDropdownItemVH
import com.da.b2b.feature.claim.adapter.viewholder.SimpleTextDropdownVH
import com.da.nb2b.insurer.sdk.claim.domain.model.ClaimReasonModel
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

class SingleItemSelectableAdapter(private val itemViewHandler: DropdownItemHandler) :
    ListAdapter<BaseModel, RecyclerView.ViewHolder>(BaseDiffCallback())
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            // A code not listed here, meaning TYPE_ITEM or TYPE_CLAIM_SUBMIT_REASON, falls to the
            // radio-button holder, which matches the casts in onBindViewHolder.
            TYPE_CLINIC_ITEM, TYPE_DIAGNOSIS_ITEM, TYPE_CURRENCY_ITEM, TYPE_CLINIC_LOCATION -> SimpleTextDropdownVH.onCreateViewHolder(parent)
            else -> RadioButtonDropdownItemVH.onCreateViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            // Claim submit reasons share the radio-button row with generic string items. For
            // example, a ClaimReasonModel gets code 5, which creates and binds
            // RadioButtonDropdownItemVH.
            TYPE_ITEM, TYPE_CLAIM_SUBMIT_REASON -> (holder as RadioButtonDropdownItemVH).onBind(getItem(position),
                itemViewHandler)

            TYPE_CLINIC_ITEM, TYPE_CLINIC_LOCATION -> (holder as SimpleTextDropdownVH).onBind(
                getItem(position),
                itemViewHandler
            )

            // This branch and the currency branch bind exactly as the clinic branch does, so all
            // four plain-text codes behave the same when bound.
            TYPE_DIAGNOSIS_ITEM -> (holder as SimpleTextDropdownVH).onBind(
                getItem(position),
                itemViewHandler
            )
            TYPE_CURRENCY_ITEM -> (holder as SimpleTextDropdownVH).onBind(
                getItem(position),
                itemViewHandler
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        val current = getItem(position)

        return when {
            // The branches are checked in order, so an item that were both a BaseStringModel and
            // one of the models below would get code 1 and a radio-button row.
            current is BaseStringModel -> TYPE_ITEM
            current is LocationModel -> TYPE_CLINIC_ITEM
            current is DiagnosisModel-> TYPE_DIAGNOSIS_ITEM
            current is CurrencyModel-> TYPE_CURRENCY_ITEM
            current is ClaimReasonModel -> TYPE_CLAIM_SUBMIT_REASON
            // ClinicLocation is tested separately from LocationModel and gets its own code,
            // although both get the same plain-text holder.
            current is ClinicLocation -> TYPE_CLINIC_LOCATION
            else -> TYPE_ITEM
        }
    }

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_CLINIC_ITEM = 2
        private const val TYPE_DIAGNOSIS_ITEM = 3
        private const val TYPE_CURRENCY_ITEM = 4
        private const val TYPE_CLAIM_SUBMIT_REASON = 5
        /**
         * These codes are used only inside this adapter. They need to be distinct only from each
         * other.
         */
        private const val TYPE_CLINIC_LOCATION = 6
    }
}
