/*
 * Shows a dialog that the user cannot cancel, listing broadcast messages in a RecyclerView, with
 * one dismiss button that runs an optional callback. The messages and callback come through the
 * constructor, not the arguments, so `show()` is the entry point. A dialog rebuilt from saved
 * state dismisses itself in `onCreate`. `onCreateDialog` sets the window flags and `onStart` sizes
 * and dims the window. The binding is valid from `onCreateView` to `onDestroyView`.
 */
package com.welvizo.feature.policy.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.dashboard.adapter.BroadcastMessageAdapterV4
import com.welvizo.feature.policy.databinding.DialogLayoutDashboardBroadcastV4Binding
import com.welvizo.insurer.sdk.dashboard.domain.model.BroadcastMessageModel
import com.welvizo.lib.core.utils.dpToPx

/**
 * With every parameter defaulted, Kotlin gives a no-arg constructor for framework reinstantiation;
 * such an instance has an empty list and no callback.
 */
class DashboardBroadcastDialogV4(
    private val broadcastMessages: List<BroadcastMessageModel> = emptyList(),
    private val onDismissClicked: (() -> Unit)? = null
) : DialogFragment() {

    private var _binding: DialogLayoutDashboardBroadcastV4Binding? = null

    /**
     * Throws if read before `onCreateView` or after `onDestroyView`.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance and reused if the view is recreated.
     */
    private val broadcastMessageAdapter by lazy { BroadcastMessageAdapterV4() }

    companion object {
        private const val DIALOG_DIM_ALPHA = 0.2f
        private const val FRAGMENT_TAG = "BroadcastDialog"
        fun show(
            fragmentManager: FragmentManager,
            broadcastMessages: List<BroadcastMessageModel>,
            onDismissClicked: (() -> Unit)? = null
        ): DashboardBroadcastDialogV4 {
            val fragment = DashboardBroadcastDialogV4(broadcastMessages, onDismissClicked)
            // `show` commits the transaction asynchronously, so the returned fragment may not yet
            // be attached or have a dialog.
            fragment.show(fragmentManager, FRAGMENT_TAG)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its messages and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Blocks closing by back press, and `setCanceledOnTouchOutside` below blocks outside taps,
        // leaving the dismiss button as the way out.
        isCancelable = false
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        // `onStart` later replaces this background with a transparent one, so the rounded drawable
        // does not stay on the window.
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLayoutDashboardBroadcastV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        broadcastMessageAdapter.submitList(broadcastMessages)
        binding.rvBroadcastMessage.adapter = broadcastMessageAdapter

        binding.btnDismiss.setOnClickListener {
            // The callback runs before dismissing; when it is null the button only dismisses.
            onDismissClicked?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width is the screen width minus a 32 dp total margin; for example, a 1080 px screen
            // where `32.dpToPx()` gives 96 leaves 984 px.
            val screenWidth = resources.displayMetrics.widthPixels
            val totalMargin = 32.dpToPx()
            setLayout(screenWidth - totalMargin, ViewGroup.LayoutParams.WRAP_CONTENT)
            setDimAmount(DIALOG_DIM_ALPHA)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not retained; the `binding` getter
        // throws after this.
        _binding = null
    }
}
