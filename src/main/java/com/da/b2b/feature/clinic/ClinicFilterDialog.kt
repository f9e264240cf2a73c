/*
 * Shows a titled dialog of filter options. Picking one clears the flag on the last selected entry
 * in optionList and marks the picked entry, redraws the list, then after 100 ms hands the picked
 * model to onItemSelected and closes. show() builds the dialog from the constructor arguments, and
 * the view binding exists only between onCreateView and onDestroyView. Because options and
 * callback live only in constructor fields, a recreated instance dismisses itself in onCreate.
 */
package com.da.b2b.feature.clinic

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.welvizo.lib.core.utils.dpToPx
import com.da.b2b.feature.clinic.adapter.FilterAdapter
import com.da.b2b.feature.clinic.adapter.listener.FilterTypeHandler
import com.da.b2b.feature.clinic.databinding.DialogFilterTypeV4Binding
import com.da.nb2b.insurer.sdk.provider.domain.model.BaseFilterModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClinicFilterDialog(
    val optionList: MutableList<BaseFilterModel> = mutableListOf(),
    val onItemSelected: (BaseFilterModel) -> Unit = {},
    val title: String = "",
) : DialogFragment() {

    private var _binding: DialogFilterTypeV4Binding? = null
    // Throws if used before onCreateView or after onDestroyView, since _binding is null then.
    private val binding get() = _binding!!

    // Created once per dialog instance, and every tap on an option is routed to
    // doOnFilterSelected.
    private val typeAdapter by lazy {
        FilterAdapter(object : FilterTypeHandler {
            override fun onFilterSelected(model: BaseFilterModel) {
                doOnFilterSelected(model)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its options and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogFilterTypeV4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // A fresh copy is submitted, so the adapter never holds the list object that
        // updateCurrentList mutates in place.
        typeAdapter.submitList(optionList.toList())
        binding.rvOption.adapter = typeAdapter
        binding.btnDismiss.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width minus 32.dpToPx(); if that gives 96, a 1080 px wide screen
        // yields a 984 px dialog, with the height wrapping its content.
        dialog?.window?.let {
            it.setLayout(
                resources.displayMetrics.widthPixels - 32.dpToPx(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // This replaces the rounded background set in onCreateDialog with a transparent one
            // once the dialog starts.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "BiometricLockedScreenDialog"

        fun show(
            fragmentManager: FragmentManager,
            optionList: MutableList<BaseFilterModel>,
            onItemSelected: (BaseFilterModel) -> Unit,
            title: String
        ): ClinicFilterDialog {
            val dialog = ClinicFilterDialog(
                optionList,
                onItemSelected,
                title
            )
            // The tag is the key under which the fragment manager registers this dialog.
            dialog.show(fragmentManager, FRAGMENT_TAG)
            return dialog
        }
    }

    private fun doOnFilterSelected(model: BaseFilterModel) {
        updateCurrentList(model)
        typeAdapter.submitList(optionList.toList())
        // The pause lets the redrawn selection show before the callback runs and the dialog
        // closes. Because the coroutine uses the view lifecycle scope, it is cancelled if the view
        // is destroyed within those 100 ms, and then neither the callback nor dismiss runs.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100L)
            onItemSelected.invoke(model)
            dismiss()
        }
    }

    private fun updateCurrentList(model: BaseFilterModel) {
        // indexOf matches by equals, so a model that is not in optionList leaves the list
        // unchanged.
        val selectedIndex = optionList.indexOf(model)
        if (selectedIndex != -1) {
            // Unselect the previously selected item
            val oldSelectedIndex = optionList.lastOrNull { it.isSelected }
                ?.let { optionList.indexOf(it) }
                ?.takeIf { it != -1 }
            // With options A (selected), B and C, picking B replaces index 0 with an unselected
            // copy of A, then index 1 with a selected copy of B.
            oldSelectedIndex.let {
                optionList.lastOrNull { it.isSelected }
                    ?.copy(isSelected = false)
                    ?.let { oldSelected ->
                        optionList[oldSelectedIndex!!] = oldSelected
                    }
            }
            // Select the chosen item
            optionList[selectedIndex] = model.copy(isSelected = true)
        }
    }
}
