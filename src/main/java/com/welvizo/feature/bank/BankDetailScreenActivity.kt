/*
 * Collects bank details for a payout and returns them to the calling screen as result extras. On
 * creation it loads the bank name list from BankDetailViewModel once a connection is available,
 * and shows or hides a progress indicator as the view model's status changes. If the load fails,
 * the error handler is given a retry that runs the same load. Picking a bank goes through a popup
 * that stores the choice in the view model. The submit button checks the fields in order and
 * finishes with RESULT_OK only when all required fields are filled.
 */
package com.welvizo.feature.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.welvizo.feature.bank.databinding.BankDetailScreenActivityBinding
import com.welvizo.feature.bank.viewmodel.BankDetailViewModel
import com.welvizo.insurer.sdk.bank.domain.model.AdeptBankStatus
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.welvizo.lib.core.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BankDetailScreenActivity : Hilt_BankDetailScreenActivity() {

    /**
     * The view model is kept across configuration changes, so the loaded bank list and the
     * selected bank remain while the views are rebuilt.
     */
    private val viewModel: BankDetailViewModel by viewModels()
    private lateinit var binding: BankDetailScreenActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BankDetailScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerView.bind(
            getString(R.string.bank_detail_title),
            onBackClick = { finish() }
        )
        configGroupCareUI()
        // Only InProgress and the two bank list outcomes change the screen; every other status
        // falls to the empty else branch.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                AdeptBankStatus.InProgress -> {
                    showProgress()
                }
                is AdeptBankStatus.BankListSuccess -> {
                    hideProgress()
                }
                is AdeptBankStatus.BankListError -> {
                    hideProgress()
                    // The retry lambda repeats the connection-gated load used on first launch.
                    handleError(state.throwable) {
                        doOnConnectionAvailable(viewModel::loadBankNamesList)
                    }
                }
                else -> {}
            }
        }
        bindListeners()
        doOnConnectionAvailable(viewModel::loadBankNamesList)
    }

    private fun configGroupCareUI() {
        // When the insurer code is exactly "ntuc", the term title is hidden and the message keeps
        // its layout text; any other code fills the message with the contact email from the view
        // model.
        val isNtuc = viewModel.insurerModel.insurerCode == "ntuc"
        if (isNtuc) {
            binding.tvBankTermTitle.isVisible = false
        } else {
            binding.tvBankTermMessage.text =
                getString(R.string.bank_detail_term_message, viewModel.getBankContactEmail())
        }
    }

    private fun bindListeners() {
        binding.edBankName.setOnClickListener {
            showBankPopup()
        }
        binding.btSubmit.setOnClickListener {
            val selectedBank = viewModel.getSelectedBankModel()
            // Checks run top to bottom and stop at the first failure, so one tap shows at most one
            // error; the branch code is never checked and may be submitted empty.
            when {
                binding.edBankName.text.isNullOrEmpty() || selectedBank == null -> {
                    binding.tlBankName.error = getString(R.string.bank_detail_bank_name_error)
                    // The error is cleared once the user edits the matching field, and the layout
                    // is then scrolled into view.
                    binding.tlBankName.hideErrorViewOnTextChanged(binding.edBankName)
                    binding.tlBankName smoothScrollToViewPosition binding.scrollView
                }
                binding.edAccountNumber.text.isNullOrEmpty() -> {
                    binding.tlAccountNumber.error =
                        getString(R.string.bank_detail_account_number_error)
                    binding.tlAccountNumber.hideErrorViewOnTextChanged(binding.edAccountNumber)
                    binding.tlAccountNumber smoothScrollToViewPosition binding.scrollView
                }
                binding.edAccountName.text.isNullOrEmpty() -> {
                    binding.tlAccountName.error =
                        getString(R.string.bank_detail_account_name_error)
                    binding.tlAccountName.hideErrorViewOnTextChanged(binding.edAccountName)
                    binding.tlAccountName smoothScrollToViewPosition binding.scrollView
                }
                else -> {
                    // This branch is reached only when the first condition was false, so
                    // selectedBank is non-null here and its code and name can be read directly.
                    setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtra("KEY_BANK_CODE", selectedBank.code)
                            putExtra("KEY_BANK_NAME", selectedBank.name)
                            putExtra("KEY_BANK_BRANCH_CODE", binding.edBranchCode.text.toString())
                            putExtra("KEY_BANK_ACCOUNT_NO", binding.edAccountNumber.text.toString())
                            putExtra("KEY_BANK_ACCOUNT_NAME", binding.edAccountName.text.toString())
                        }
                    )
                    finish()
                }
            }
        }
    }

    private fun showBankPopup() {
        // The keyboard is dismissed before the list opens, and an empty list shows a toast instead
        // of an empty popup.
        hideKeyboard()
        val bankList = viewModel.getBankList()
        if (bankList.isEmpty()) {
            showToast(R.string.bank_detail_no_bank_available_error)
            return
        }
        val popup = androidx.appcompat.widget.ListPopupWindow(
            this, null, R.attr.listPopupWindowStyle
        )
        popup.anchorView = binding.tlBankName
        // A modal popup takes focus, so outside taps dismiss it instead of reaching the screen
        // behind it.
        popup.isModal = true
        popup.promptPosition = android.widget.ListPopupWindow.POSITION_PROMPT_BELOW
        val bankNames = viewModel.getBankList().map { it.name }
        popup.setAdapter(
            ArrayAdapter(
                this@BankDetailScreenActivity,
                R.layout.view_bank_dropdown_holder,
                bankNames
            )
        )
        // The click position indexes into bankList, and both the stored model and the text shown
        // in the field come from that same entry.
        popup.setOnItemClickListener { _, _, position, _ ->
            viewModel.setSelectedBankModel(bankList[position])
            binding.edBankName.setText(bankList[position].name)
            popup.dismiss()
        }
        popup.show()
    }

    // Scrolls so this view sits just below the top of the scroll view, waiting for layout if needed.
    private infix fun View.smoothScrollToViewPosition(scrollView: NestedScrollView) {
        val view = this
        doOnCoroutinesOnMainThread {
            // A view that is laid out with no pending layout request already has a valid top;
            // otherwise scrolling waits for the next layout pass.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // The target is 100 pixels above the view's top, which leaves some room above it;
                // for a view whose top is 450, the scroll goes to y 350.
                scrollView.smoothScrollTo(0, view.top - 100)
            } else {
                view.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so it fires only once and later
                            // layout passes do not scroll again.
                            v.removeOnLayoutChangeListener(this)
                            scrollView.smoothScrollTo(0, view.top - 100)
                        }
                    })
            }
        }
    }
}
