/*
 * Binds one plain-text option of a dropdown list. onBind picks the label field that matches the
 * model's type and hands the model to DropdownItemHandler when the button is clicked, while the
 * companion builds holders from a freshly inflated binding.
 */
package com.da.b2b.feature.claim.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.base.BaseStringModel
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.claim.databinding.PhoenixTextDropdownHolderBinding
import com.da.nb2b.insurer.sdk.claim.domain.model.DiagnosisModel
import com.da.nb2b.insurer.sdk.provider.domain.model.ClinicLocation
import com.da.nb2b.insurer.sdk.provider.domain.model.CurrencyModel
import com.da.nb2b.insurer.sdk.provider.domain.model.LocationModel

class SimpleTextDropdownVH(
    private val binding: PhoenixTextDropdownHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: BaseModel, itemViewHandler: DropdownItemHandler) {
        // The branches are tried in order and the first matching type wins. A model of none of
        // these types keeps the text from the holder's previous bind but still gets the click
        // listener.
        if (model is BaseStringModel) {
            binding.btnContent.text = model.stringValue
        } else if (model is LocationModel) {
            binding.btnContent.text = model.name
        } else if (model is ClinicLocation) {
            binding.btnContent.text = model.name
        } else if (model is DiagnosisModel) {
            binding.btnContent.text = model.description
        } else if (model is CurrencyModel) {
            binding.btnContent.text = model.code
        }

        // The click reports the bound model object itself, whatever its type, so the handler
        // receives the same instance that onBind was given.
        binding.btnContent.setDebounceListener {
            itemViewHandler.onItemSelected(model)
        }
    }

    companion object {
        /**
         * Inflated with attachToParent set to false because RecyclerView attaches item views
         * itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return SimpleTextDropdownVH(
                PhoenixTextDropdownHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}
