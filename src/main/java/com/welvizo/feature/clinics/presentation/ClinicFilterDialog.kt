/*
 * Shows a list of filter options in a dialog and reports the option the user taps. The caller
 * passes the options, the callback and the title through the constructor, usually by way of show.
 * onViewCreated hands a snapshot of the options to FilterAdapter, whose handler sends taps to
 * doOnFilterSelected. That method marks the tapped option as the only selected one of its type in
 * optionList, submits a fresh snapshot, and after a short delay invokes onItemSelected and
 * dismisses. optionList is the same list object the caller passed and is edited in place, so the
 * caller's list also holds the new selection flags.
 */
package com.welvizo.feature.clinics.presentation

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
import com.welvizo.feature.clinics.R
import com.welvizo.feature.clinics.databinding.DialogFilterTypeBinding
import com.welvizo.feature.clinics.presentation.adapter.FilterAdapter
import com.welvizo.feature.clinics.presentation.adapter.listener.FilterTypeHandler
import com.welvizo.insurer.sdk.clinics.domain.model.MemberPanelDetailModel
import com.welvizo.insurer.sdk.clinics.domain.model.SpecialityModel
import com.welvizo.insurer.sdk.clinics.domain.model.ZoneModel
import com.welvizo.lib.core.base.BaseModel
import com.welvizo.lib.core.utils.dpToPx
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClinicFilterDialog(
    val optionList: MutableList<BaseModel> = mutableListOf(),
    val onItemSelected: (BaseModel) -> Unit = {},
    val title: String = ""
) : DialogFragment() {

    companion object {
        private const val FRAGMENT_TAG = "BiometricLockedScreenDialog"

        /**
         * Creates the dialog with the given arguments and shows it under FRAGMENT_TAG. It returns
         * the instance so the caller keeps a reference to the shown dialog.
         */
        fun show(
            fragmentManager: FragmentManager,
            optionList: MutableList<BaseModel>,
            onItemSelected: (BaseModel) -> Unit,
            title: String
        ): ClinicFilterDialog {
            val instance = ClinicFilterDialog(optionList, onItemSelected, title)
            instance.show(fragmentManager, FRAGMENT_TAG)
            return instance
        }
    }

    private var _binding: DialogFilterTypeBinding? = null
    // _binding is non-null only between onCreateView and onDestroyView, so reading this outside
    // that window throws.
    private val binding get() = _binding!!

    // Built on first use in onViewCreated; its handler forwards each tapped option to
    // doOnFilterSelected.
    private val typeAdapter: FilterAdapter by lazy {
        FilterAdapter(
            object : FilterTypeHandler {
                override fun onFilterSelected(model: BaseModel) {
                    doOnFilterSelected(model)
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
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_all_16dp)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFilterTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title

        // toList passes a copy, so later in-place edits to optionList do not change the list the
        // adapter already holds.
        typeAdapter.submitList(optionList.toList())
        binding.rvOption.adapter = typeAdapter

        binding.btnDismiss.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                resources.displayMetrics.widthPixels - 32.dpToPx(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // onStart runs after onCreateDialog, so this transparent drawable replaces the window
            // background set there.
            setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
    }

    private fun doOnFilterSelected(model: BaseModel) {
        // The when smart-casts model, which picks the matching overload of updateCurrentList. Any
        // other type leaves the list unchanged, but it is still passed to onItemSelected below.
        when (model) {
            is MemberPanelDetailModel -> updateCurrentList(model)
            is SpecialityModel -> updateCurrentList(model)
            is ZoneModel -> updateCurrentList(model)
            else -> {}
        }

        // The list is resubmitted even when nothing changed, which is harmless because it is a new
        // copy.
        typeAdapter.submitList(optionList.toList())
        // Short pause so the new selection is visible before the dialog closes
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            onItemSelected.invoke(model)
            dismiss()
        }
    }

    // indexOf matches by equality, so a model that is not in the list changes nothing. Example:
    // with [A unselected, B selected], tapping A stores an unselected copy of B at index 1 and a
    // selected copy of A at index 0. Items of other types keep their flags. If the tapped item was
    // already selected, it is cleared and then set again.
    private fun updateCurrentList(model: MemberPanelDetailModel) {
        val targetIndex = optionList.indexOf(model)
        if (targetIndex != -1) {
            val prevSelected = optionList.lastOrNull { it is MemberPanelDetailModel && it.isSelected } as MemberPanelDetailModel?
            if (prevSelected != null) {
                val prevSelectedIndex = optionList.indexOf(prevSelected)
                if (prevSelectedIndex != -1) {
                    optionList[prevSelectedIndex] = prevSelected.copy(isSelected = false)
                }
            }
            optionList[targetIndex] = model.copy(isSelected = true)
        }
    }
    // Same steps as the MemberPanelDetailModel overload, applied only to SpecialityModel items.
    private fun updateCurrentList(model: SpecialityModel) {
        val targetIndex = optionList.indexOf(model)
        if (targetIndex != -1) {
            val prevSelected = optionList.lastOrNull { it is SpecialityModel && it.isSelected } as SpecialityModel?
            if (prevSelected != null) {
                val prevSelectedIndex = optionList.indexOf(prevSelected)
                if (prevSelectedIndex != -1) {
                    optionList[prevSelectedIndex] = prevSelected.copy(isSelected = false)
                }
            }
            optionList[targetIndex] = model.copy(isSelected = true)
        }
    }
    // Same steps again, applied only to ZoneModel items, so each option type keeps its own single
    // selection.
    private fun updateCurrentList(model: ZoneModel) {
        val targetIndex = optionList.indexOf(model)
        if (targetIndex != -1) {
            val prevSelected = optionList.lastOrNull { it is ZoneModel && it.isSelected } as ZoneModel?
            if (prevSelected != null) {
                val prevSelectedIndex = optionList.indexOf(prevSelected)
                if (prevSelectedIndex != -1) {
                    optionList[prevSelectedIndex] = prevSelected.copy(isSelected = false)
                }
            }
            optionList[targetIndex] = model.copy(isSelected = true)
        }
    }
}
