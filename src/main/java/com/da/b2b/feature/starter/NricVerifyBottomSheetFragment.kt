/*
 * Shows a bottom sheet with one NRIC field, prefilled from nric, and passes the trimmed text to
 * onContinue once it is not empty. The nric and the callback exist only as constructor arguments,
 * and show builds the fragment from them and shows it under a fixed tag.
 */
package com.da.b2b.feature.starter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.setDebounceListener
import com.da.b2b.feature.starter.databinding.FragmentNricVerifyBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks for the member's NRIC before login or sign-up; the policies found for it decide whether
 * the V4 or the legacy screens open next.
 */
class NricVerifyBottomSheetFragment(
    private val nric: String = "",
    private val onContinue: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        private const val FRAGMENT_TAG = "NricVerifyBottomSheet"

        /**
         * Returns the shown fragment; nothing is put into its arguments, so a copy rebuilt by the
         * system gets the default empty nric and a no-op callback.
         */
        fun show(fragmentManager: FragmentManager, nric: String, onContinue: (String) -> Unit): NricVerifyBottomSheetFragment {
            return NricVerifyBottomSheetFragment(nric, onContinue).apply {
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }

    private var _binding: FragmentNricVerifyBottomSheetBinding? = null

    // Throws outside the view's lifetime, that is before onCreateView or after onDestroyView.
    private val binding: FragmentNricVerifyBottomSheetBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore, it has lost its callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNricVerifyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.starter_nric_verify_title)
        binding.tvSubtitle.setText(R.string.starter_nric_verify_subtitle)
        binding.btnContinue.setText(R.string.common_continue)
        binding.edNric.setText(nric)
        binding.tlNric.hideErrorViewOnTextChanged(binding.edNric)
        binding.btnContinue.setDebounceListener {
            // Trimming makes blank input count as empty: "  " shows the error and keeps the sheet
            // open, while " A1 " reaches onContinue as "A1".
            val input = binding.edNric.text.toString().trim()
            if (input.isEmpty()) {
                binding.tlNric.error = getString(R.string.starter_nric_empty_error)
            } else {
                binding.edNric.hideKeyboard()
                // The text was already read into input, so onContinue gets it without touching the
                // binding after the dismiss.
                dismiss()
                onContinue(input)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment can outlive its view.
        _binding = null
    }
}
