/*
 * Shows a titled list of BaseModel options in a dialog, passes the tapped option to
 * dropdownSelected, then dismisses. show builds the dialog from options, callback and title and
 * adds it under a fixed tag. onViewCreated fills the adapter from models, and the adapter's
 * handler sends taps to doOnItemSelected. That method waits 100 ms, calls the callback, then
 * dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package com.welvizo.feature.claim

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.welvizo.feature.claim.adapter.DropdownItemAdapter
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.LayoutDialogDropdownBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that the
 * fragment manager uses to rebuild the dialog.
 */
class ClaimDropdownDialog(
    val models: List<BaseModel> = emptyList(),
    val dropdownSelected: (BaseModel) -> Unit = {},
    val title: String = ""
): DialogFragment() {

    companion object {
    private const val FRAGMENT_TAG = "DropdownDialog"

        fun show(
            fragmentManager: FragmentManager,
            models: List<BaseModel>,
            dropdownSelected: (BaseModel) -> Unit,
            title: String
        ):ClaimDropdownDialog {
            val dropdownDialog = ClaimDropdownDialog(models, dropdownSelected, title)
            dropdownDialog.show(fragmentManager, FRAGMENT_TAG)
            return dropdownDialog
        }
    }

    private var selectionJob: Job? = null

    private var _binding: LayoutDialogDropdownBinding? = null
    // The !! throws a NullPointerException if this is read before onCreateView or after
    // onDestroyView.
    private val binding get() = _binding!!

    // Created on first use in onViewCreated and reused afterwards. Its handler forwards each tap
    // to doOnItemSelected.
    private val typeAdapter: DropdownItemAdapter by lazy {
        DropdownItemAdapter(
            object : DropdownItemHandler{
                override fun onItemSelected(model: BaseModel) {
                    doOnItemSelected(model)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its options and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature must be called before the window's content is set. Here the content
        // is not yet attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
        dialog.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogDropdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title

        // toList hands the adapter a new list instance rather than the models property itself.
        typeAdapter.submitList(models.toList())
        binding.rvOption.adapter = typeAdapter
        binding.btnDismiss.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val displayMetrics = resources.displayMetrics
            // For example, if 32.dpToPx() gives 88 on a 1080 px wide display, the dialog is 992 px
            // wide and its height follows its content.
            val width = displayMetrics.widthPixels - 32.dpToPx()
            setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            setDimAmount(0.2f)
            // This replaces the rounded drawable set in onCreateDialog with a transparent one.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree once the view is destroyed. The dialog
        // instance itself can outlive it.
        _binding = null
    }

    private fun doOnItemSelected(model: BaseModel) {
        if (selectionJob?.isActive == true) return
        typeAdapter.submitList(models.toList())
        // Tied to the view lifecycle, so the callback and dismiss are dropped if the view is
        // destroyed within the 100 ms delay. A tap while this job is still pending is ignored.
        selectionJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(100L)
            dropdownSelected(model)
            // dismiss runs after the callback, so the callback runs while the dialog is still
            // shown.
            dismiss()
        }
    }
}
