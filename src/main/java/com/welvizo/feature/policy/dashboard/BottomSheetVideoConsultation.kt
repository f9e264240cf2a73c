/*
 * Shows one feature from the policy dashboard as a bottom sheet. The sheet has a title, a body
 * text picked by feature type and coverage tag, a coverage badge and action buttons that report
 * back to the host activity. `of()` puts the feature and the entry-point flag into the fragment
 * arguments. `onAttach` takes the host context as the listener, `onCreateView` inflates the layout
 * under a fixed theme, and `onViewCreated` reads the arguments and binds every view. Each button
 * calls one listener method and then dismisses the sheet.
 */
package com.welvizo.feature.policy.dashboard

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.databinding.BottomSheetVideoConsultationBinding
import com.welvizo.lib.core.utils.emptyString
import com.welvizo.lib.core.utils.getColorFromAttr
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureEnum
import com.da.nb2b.insurer.sdk.policy.domain.model.FeatureModel
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetVideoConsultation : Hilt_BottomSheetVideoConsultation() {

    /**
     * Assigned in `onCreateView`, so it is only safe to use from `onViewCreated` onward, including
     * the click listeners set there.
     */
    private lateinit var binding: BottomSheetVideoConsultationBinding
    /**
     * Holds the host context, captured in `onAttach`; calls through it use `?.`, so a null
     * listener silently skips the callback.
     */
    private var onItemListener: OnItemListener? = null

    companion object {

        private const val EXTRA_FEATURE_ITEM = "featureModel"
        private const val EXTRA_HAS_VC_ENTRY_POINT = "hasVcEntryPoint"

        /**
         * The values go into the arguments bundle rather than fields, so they survive fragment
         * recreation; `FeatureModel` is read back with `getSerializable`, so it must be
         * serializable.
         */
        fun of(
            featureModel: FeatureModel,
            hasVcEntryPoint: Boolean
        ): BottomSheetVideoConsultation {

            val fragment = BottomSheetVideoConsultation()
            fragment.arguments = bundleOf(
                EXTRA_FEATURE_ITEM to featureModel,
                EXTRA_HAS_VC_ENTRY_POINT to hasVcEntryPoint
            )

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement `OnItemListener`, or this cast throws
        // `ClassCastException` when the sheet attaches.
        onItemListener = context as OnItemListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with a `ContextThemeWrapper` makes theme attributes in the layout
        // resolve against that style, whatever the host activity's theme is.
        binding = BottomSheetVideoConsultationBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AdeptThemeV4_DaCareV4)),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing this yields null and the whole `let` block is skipped,
        // leaving every view at its layout defaults with no click handling.
        val featureModel = arguments?.getSerializable(EXTRA_FEATURE_ITEM) as FeatureModel?

        featureModel?.let {
            // Only health screening uses a fixed title resource; every other type shows its
            // `displayName`.
            binding.headerTitle.text = when (it.featureEnum) {
                FeatureEnum.HEALTH_SCREENING -> getString(R.string.app_redirect_health_screening_title)
                else -> it.displayName
            }
            // For both video consultation types the text depends on the tag being exactly
            // "Covered" (case-sensitive). Any type not listed gets an empty body.
            binding.content.text = when (it.featureEnum) {

                FeatureEnum.VIDEO_CONSULTATION -> {
                    if (it.tag.equals("Covered")) {
                        getString(R.string.content_video_consultation_with_covered)
                    } else {
                        getString(R.string.content_video_consultation_without_covered)
                    }
                }
                FeatureEnum.CHILD_VIDEO_CONSULTATION -> {
                    if (it.tag.equals("Covered")) {
                        getString(R.string.content_child_video_consultation_with_covered)
                    } else {
                        getString(R.string.content_child_video_consultation_without_covered)
                    }
                }
                FeatureEnum.SPECIALIST_RECOMMENDATION -> {
                    getString(R.string.content_specialist_recommendation)
                }

                FeatureEnum.HEALTH_SCREENING -> {
                    getString(R.string.content_health_screening)
                }

                else -> emptyString()
            }

            binding.tagInfo.apply {
                text = it.tag

                // Only the exact tag "Covered" shows the badge, tinted with the success colours.
                // For example, a tag of "Not Covered" hides it with `GONE`.
                if (it.tag.equals("Covered")) {
                    backgroundTintList = ColorStateList.valueOf(
                        binding.root.context.getColorFromAttr(
                            com.welvizo.lib.core.R.attr.colorSemanticSuccessLight
                        )
                    )
                    setTextColor(
                        ColorStateList.valueOf(
                            MaterialColors.getColor(
                                this,
                                com.welvizo.lib.core.R.attr.colorSemanticSuccessDark,
                            )
                        )
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // Passes the same `FeatureModel` read from the arguments, and notifies the listener
            // before dismissing.
            binding.processed.setOnClickListener { _ ->
                onItemListener?.onProcessListener(it)
                dialog?.dismiss()
            }

            binding.cancel.setOnClickListener { _ ->
                onItemListener?.onCancelListener()
                dialog?.dismiss()
            }

            // Specialist recommendation: hide the tag and show the warning link only when a VC entry point exists
            if (it.featureEnum == FeatureEnum.SPECIALIST_RECOMMENDATION) {
                // This overrides the badge visibility set above, so a specialist recommendation
                // never shows the badge even when tagged "Covered".
                binding.tagInfo.isGone = true

                // `getBoolean` falls back to false when the key is absent, which hides the warning
                // link and attaches no listener.
                arguments?.let { bundle ->
                    val hasVcEntryPoint = bundle.getBoolean(EXTRA_HAS_VC_ENTRY_POINT)
                    binding.contentWarning.apply {
                        isVisible = hasVcEntryPoint
                    }

                    // set a click listener if entry point is available
                    if (hasVcEntryPoint) {
                        binding.contentWarning.setOnClickListener { _ ->
                            onItemListener?.onWarningLinkListener()
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host activity; each method matches one button and is called just before
     * the sheet dismisses.
     */
    interface OnItemListener {
        fun onProcessListener(featureModel: FeatureModel)
        fun onCancelListener()
        fun onWarningLinkListener()
    }

}
