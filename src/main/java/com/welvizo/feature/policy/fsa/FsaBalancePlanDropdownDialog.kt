/*
 * Shows a list of plans in a titled dialog and reports the plan the user taps. The caller passes
 * the options, a callback and a title, usually through the companion `show`.
 * `PlanDropdownItemAdapter` renders the rows, and its handler routes each row tap to
 * `doOnItemSelected`. That method runs the callback and then closes the dialog. The view binding
 * is held only between `onCreateView` and `onDestroyView`.
 */
package com.welvizo.feature.policy.fsa

import android.app.Dialog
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
import com.welvizo.feature.policy.R
import com.welvizo.feature.policy.fsa.adapter.PlanDropdownItemAdapter
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.databinding.LayoutDialogDropdownBinding
import com.welvizo.lib.core.ui.DropdownItemHandler
import com.welvizo.lib.core.utils.dpToPx
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FsaBalancePlanDropdownDialog(
    val optionList: List<BaseModel> = emptyList(),
    val onItemSelected: (BaseModel) -> Unit = {},
    val title: String = ""
) : DialogFragment() {
    // Non-null only while the view exists: it is set in `onCreateView` and cleared in
    // `onDestroyView`.
    private var _binding: LayoutDialogDropdownBinding? = null
    // Throws if read outside that window, for example from a callback that runs after the view has
    // been destroyed.
    private val binding get() = _binding!!
    // Built on first use in `onViewCreated`, with a handler that sends every row tap to
    // `doOnItemSelected`.
    private val typeAdapter by lazy {
        PlanDropdownItemAdapter(
            object : DropdownItemHandler {
                override fun onItemSelected(model: BaseModel) {
                    doOnItemSelected(model)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its plans and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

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

        // Submits a copy, so the adapter never holds the caller's list instance.
        typeAdapter.submitList(optionList.toList())

        binding.rvOption.adapter = typeAdapter

        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs after `onCreateDialog`, so this transparent background replaces the
        // rounded drawable set there.
        dialog?.window?.apply {
            // The width is the screen width minus 32 dp, leaving a margin on the sides, and the
            // height fits the content.
            setLayout(
                (resources.displayMetrics.widthPixels - 32.dpToPx()),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setDimAmount(0.2f)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    // Resubmits a fresh copy of the options, which the adapter diffs against its current list with
    // `BaseDiffCallback`.
    private fun doOnItemSelected(model: BaseModel) {
        typeAdapter.submitList(optionList.toList())
        // The callback and the dismissal run together after 100 ms. Because the coroutine is tied
        // to the view lifecycle, neither runs if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            onItemSelected(model)
            dismiss()
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "DropdownDialog"

        /**
         * Builds the dialog, shows it under `FRAGMENT_TAG` and returns it so the caller can keep a
         * reference.
         */
        fun show(
            fragmentManager: FragmentManager,
            optionList: List<BaseModel>,
            onItemSelected: (BaseModel) -> Unit,
            title: String
        ): FsaBalancePlanDropdownDialog {
            return FsaBalancePlanDropdownDialog(
                optionList,
                onItemSelected,
                title
            ).apply {
                this.show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }
}
