/*
 * Shows a bottom sheet that explains how to get help and lets the user call support. onCreateView
 * inflates the layout. onViewCreated then clears the sheet container's background, builds the
 * description with an inline logo, and wires two tap targets to the support number held by the
 * activity-scoped view model.
 */
package com.welvizo.feature.membership.ecard

import android.graphics.Color
import android.graphics.PorterDuff
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.databinding.FragmentNeedAssistanceCardBottomSheetBinding
import com.welvizo.feature.membership.ecard.viewmodel.ECardViewModelV4
import com.welvizo.lib.core.utils.callPhoneTo
import com.welvizo.lib.core.utils.setDebounceListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NeedAssistanceCardBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentNeedAssistanceCardBottomSheetBinding
    /**
     * Scoped to the host activity, so the support number comes from the same ECardViewModelV4
     * instance that the activity and its other fragments use.
     */
    private val viewModel by activityViewModels<ECardViewModelV4>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNeedAssistanceCardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // to hide bottom sheet dialog fragment background
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        (view.parent as View).backgroundTintMode = PorterDuff.Mode.CLEAR
        (view.parent as View).backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)

        // The description is two string resources with the logo drawable, centred on the text
        // line, set as an ImageSpan over a single space between them. That space is what the image
        // draws in place of.
        SpannableStringBuilder()
            .apply {
                append(getString(R.string.membership_ecard_screen_need_assistance_description1))
                append(
                    " ",
                    activity?.let {
                        ImageSpan(
                            it,
                            R.drawable.ic_da_vantage_logo,
                            ImageSpan.ALIGN_CENTER
                        )
                    },
                    0
                )
                append(getString(R.string.membership_ecard_screen_need_assistance_description_portal))
            }.let {
                SpannedString(it)
            }
            .let {
                binding.tvDescription.text = it
            }
        // The text and the icon behave the same: each starts a call to the support number and then
        // closes the sheet. If activity is null, only the dismiss runs.
        binding.tvCallUs.setDebounceListener {
            activity?.let { it.callPhoneTo(viewModel.supportPhoneNumber) }
            dismiss()
        }
        binding.ivCallUs.setDebounceListener {
            activity?.let { it.callPhoneTo(viewModel.supportPhoneNumber) }
            dismiss()
        }
    }

}
