package com.da.b2b.feature.claim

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
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.LayoutDialogDropdownBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.dpToPx
import com.da.b2b.feature.claim.adapter.SingleItemSelectableAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClaimDropdownDialog(
    val optionList: List<BaseModel> = emptyList(),
    val onItemSelected: (BaseModel) -> Unit = {},
    val title: String = "") : DialogFragment() {

    /**
     * Built lazily on first access, once per fragment instance; taps route to doOnItemSelected.
     */
    private val typeAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(object : DropdownItemHandler {
            override fun onItemSelected(model: BaseModel) {
                doOnItemSelected(model)
            }
        })
    }

    companion object {
        private const val FRAGMENT_TAG = "DropdownDialog"

        /**
         * Factory method to create and show the dropdown dialog.
         *
         * @param fragmentManager The FragmentManager to use for showing the dialog
         * @param optionList The list of options to display
         * @param onItemSelected Callback invoked when an item is selected
         * @param title Title for the dialog
         */
        fun show(
            fragmentManager: FragmentManager,
            optionList: List<BaseModel>,
            onItemSelected: (BaseModel) -> Unit,
            title: String) : ClaimDropdownDialog {
            val dialog = ClaimDropdownDialog(
                optionList = optionList,
                title = title,
                onItemSelected = onItemSelected
            )

            // The dialog is returned already shown, so callers can keep it.
            dialog.show(fragmentManager, FRAGMENT_TAG)
            return dialog
        }
    }

    private var selectionJob: Job? = null

    private var _binding: LayoutDialogDropdownBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding: LayoutDialogDropdownBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its options and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Must come before content is set, so it sits in onCreateDialog rather than later.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutDialogDropdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the title
        binding.tvTitle.text = title

        // Set adapter
        typeAdapter.submitList(optionList.toList())
        // A copy is submitted, so later changes to the caller's list don't reach the adapter.
        binding.rvOption.adapter = typeAdapter

        // Set dismiss button click listener
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            // Width: screen width minus a 32dp margin
            setLayout(
                (displayMetrics.widthPixels - dpToPx(32)),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setDimAmount(0.2f) // Keep the dim effect
            // onStart runs after onCreateDialog, so this transparent background replaces the
            // rounded one set there.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it doesn't outlive the view.
        _binding = null
    }

    private fun doOnItemSelected(model: BaseModel) {
        if (selectionJob?.isActive == true) return
        // Resubmit the option list
        typeAdapter.submitList(optionList.toList())

        // Invoke the callback and dismiss after a short delay
        selectionJob = viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle, so if the view is destroyed within 100 ms the callback
            // never runs. A tap while this job is still pending is ignored.
            delay(100)
            // The callback runs before dismiss, while the dialog is still attached.
            onItemSelected(model)
            dismiss()
        }
    }
}
