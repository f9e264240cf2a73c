/*
 * Shows a titled dialog that lists optionList through a SingleItemSelectableAdapter. Choosing an
 * item dismisses the dialog and then calls onItemSelected with that model, while the dismiss
 * button closes it with no pick. The list, the callback and the title exist only as constructor
 * arguments, so show is the way to open it. onStart sizes the window each time the dialog starts.
 */
package com.da.b2b.feature.starter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.LayoutDialogDropdownBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.dpToPx
import com.da.b2b.feature.starter.adapter.SingleItemSelectableAdapter

/**
 * Lets the member pick one of the policies found for an NRIC. A pick closes the dialog and is
 * passed to onItemSelected.
 */
class PolicyDropdownDialog(
    val optionList: List<BaseModel> = emptyList(),
    val onItemSelected: (BaseModel) -> Unit = {},
    val title: String = ""
) : DialogFragment() {

    companion object {
        private const val FRAGMENT_TAG = "PolicyDropdownDialog"

        fun show(
            fragmentManager: FragmentManager,
            optionList: List<BaseModel>,
            onItemSelected: (BaseModel) -> Unit,
            title: String
        ): PolicyDropdownDialog {
            val dialog = PolicyDropdownDialog(optionList, onItemSelected, title)
            dialog.show(fragmentManager, FRAGMENT_TAG)
            return dialog
        }
    }

    private var _binding: LayoutDialogDropdownBinding? = null

    private val binding: LayoutDialogDropdownBinding
        get() = _binding!!

    // Built on first use in onViewCreated and kept for the fragment's life.
    private val policyAdapter: SingleItemSelectableAdapter by lazy {
        SingleItemSelectableAdapter(object : DropdownItemHandler {
            override fun onItemSelected(model: BaseModel) {
                dismiss()
                // The label is needed: inside the handler object a bare onItemSelected would call
                // the handler's own method and recurse.
                this@PolicyDropdownDialog.onItemSelected(model)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its policies and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the platform title bar, so the layout's tvTitle is the only heading.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutDialogDropdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // toList gives the adapter a copy that is separate from the caller's list.
        policyAdapter.submitList(optionList.toList())
        binding.rvOption.adapter = policyAdapter
        binding.btnDismiss.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Screen width less a 32dp margin, over a transparent window.
        dialog?.window?.apply {
            setLayout(resources.displayMetrics.widthPixels - 32.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment can outlive its view.
        _binding = null
    }
}
