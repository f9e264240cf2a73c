/*
 * Shows a dialog listing broadcast messages that cannot be cancelled; its only exit is a dismiss
 * button that runs an optional callback and then closes it. The messages and the callback are held
 * only in constructor fields, so a dialog rebuilt from saved state closes itself at once. The
 * companion show builds the dialog and attaches it under a fixed tag. The window is styled in
 * onCreateDialog and sized in onStart.
 */
package com.welvizo.feature.dashboard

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
import com.welvizo.feature.dashboard.adapter.BroadcastMessageAdapter
import com.welvizo.feature.dashboard.databinding.DialogLayoutDashboardBroadcastBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.BroadcastMessageModel
import com.welvizo.lib.core.utils.dpToPx

/**
 * These values are not stored in the arguments bundle, so a framework recreation gets the empty
 * defaults.
 */
class DashboardBroadcastDialog(
    private val broadcastMessages: List<BroadcastMessageModel> = emptyList(),
    private val onDismissClicked: (() -> Unit)? = null,
) : DialogFragment() {

    private var _binding: DialogLayoutDashboardBroadcastBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    private val broadcastMessageAdapter: BroadcastMessageAdapter by lazy { BroadcastMessageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its messages and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Blocks the back button as well as outside taps, so btnDismiss is the only way the user
        // can close the dialog.
        isCancelable = false
        dialog.apply {
            //Hide the title bar
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            //Disable click outside
            setCanceledOnTouchOutside(false)
            // onStart later replaces this background with a transparent one.
            window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLayoutDashboardBroadcastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Submitting the messages before the adapter is attached means the first layout pass
            // already has the full list.
            broadcastMessageAdapter.submitList(broadcastMessages)
            rvBroadcastMessage.adapter = broadcastMessageAdapter

            btnDismiss.setOnClickListener {
                // The callback runs before dismissal, so it fires only for a user tap and not for
                // the automatic dismiss in onCreate.
                onDismissClicked?.invoke()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // If 32.dpToPx() yields 96 on a screen 1080 pixels wide, the dialog is 984 pixels
            // wide.
            val width = resources.displayMetrics.widthPixels - 32.dpToPx()
            setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setDimAmount(0.2f)
            //Make the window background transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is destroyed.
        _binding = null
    }


    companion object {
        private const val FRAGMENT_TAG = "BroadcastDialog"

        fun show(
            fragmentManager: FragmentManager,
            broadcastMessages: List<BroadcastMessageModel>,
            onDismissClicked: (() -> Unit)? = null
        ): DashboardBroadcastDialog {
            val dialog = DashboardBroadcastDialog(broadcastMessages, onDismissClicked)
            // The fixed tag does not stop duplicates: each call adds a new dialog.
            dialog.show(fragmentManager, FRAGMENT_TAG)
            return dialog

        }
    }
}
