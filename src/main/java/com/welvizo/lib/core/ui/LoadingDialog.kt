/*
 * Builds a title-less dialog with a transparent window and fills it with the dialog_loading_layout
 * view. Showing, dismissing and cancel behaviour are left to the callers.
 */
package com.welvizo.lib.core.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welvizo.lib.core.databinding.DialogLoadingLayoutBinding

/**
 * Full-screen progress indicator shown by the base screens under "LoadingDialogFragmentTag".
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Asked for before the dialog's content is set, so no title bar takes up space.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent, so only the indicator shows over the dimmed screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Inflated with attach false; DialogFragment itself puts the returned view into the dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogLoadingLayoutBinding.inflate(inflater, container, false).root
}
