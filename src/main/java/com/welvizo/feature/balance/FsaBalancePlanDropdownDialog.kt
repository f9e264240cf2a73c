/*
 * Shows a list of plan options in a dialog with a title, and hands the tapped option to a
 * caller-supplied callback. The companion `show` builds the dialog with its options, callback and
 * title. `onViewCreated` fills in the title and gives the options to a `PlanDropdownItemAdapter`.
 * That adapter reports taps through `DropdownItemHandler` to `doOnItemSelected`, which waits
 * briefly, calls the callback and closes the dialog. The view binding exists only between
 * `onCreateView` and `onDestroyView`.
 */
package com.welvizo.feature.balance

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
import com.welvizo.feature.balance.adapter.PlanDropdownItemAdapter
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.LayoutDialogDropdownBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.dpToPx
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FsaBalancePlanDropdownDialog constructor(
    val optionList: List<BaseModel> = emptyList(),
    val onItemSelected: (model: BaseModel) -> Unit = {},
    val title: String = ""
) : DialogFragment() {
    private var _binding: LayoutDialogDropdownBinding? = null
    // Throws if read outside the window from `onCreateView` to `onDestroyView`, because `_binding`
    // is null then.
    private val binding get() = _binding!!

    // Created on first use; every row tap the adapter reports is routed to `doOnItemSelected`.
    private val typeAdapter: PlanDropdownItemAdapter by lazy {
        PlanDropdownItemAdapter(object : DropdownItemHandler {
            override fun onItemSelected(model: BaseModel) {
                doOnItemSelected(model)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its plans and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the dialog's content is set, which happens later in the
        // lifecycle.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutDialogDropdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // `toList()` passes a new list instance, because `ListAdapter` ignores a `submitList` call
        // that receives the list it already holds.
        typeAdapter.submitList(optionList.toList())
        binding.rvOption.adapter = typeAdapter
        binding.btnDismiss.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Leaves a 32dp margin across the screen; for example, if `dpToPx` gives 96, a
            // 1080px-wide screen yields a 984px dialog.
            val width = (resources.displayMetrics.widthPixels - 32.dpToPx())
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setDimAmount(0.2f)
            // `onStart` runs after `onCreateDialog`, so this transparent background replaces the
            // rounded drawable set there.
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
    }

    private fun doOnItemSelected(model: BaseModel) {
        // Submits a fresh copy of the same options, so the adapter diffs and rebinds them before
        // the dialog closes.
        typeAdapter.submitList(optionList.toList())
        // Tied to the view lifecycle: if the view is destroyed during the delay, neither the
        // callback nor `dismiss` runs.
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 100 ms before reporting the choice and closing.
            delay(100)
            onItemSelected.invoke(model)
            dismiss()
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "DropdownDialog"

        /**
         * Builds the dialog, shows it under `FRAGMENT_TAG` and returns the instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            optionList: List<BaseModel>,
            onItemSelected: (model: BaseModel) -> Unit,
            title: String,
        ) = FsaBalancePlanDropdownDialog(optionList, onItemSelected, title).apply {
            show(fragmentManager, FRAGMENT_TAG)
        }
    }
}
