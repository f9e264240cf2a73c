/*
 * Collects a member's bank details, checks that each field is filled, and passes them to
 * BankDetailViewModel for saving. onCreate builds the screen, observes the view model's UI state,
 * wires the click listeners and then asks the view model to load bank names. The bank is picked
 * from a popup list built from the view model's list, and the view model stores the chosen entry.
 * Submit reads that entry together with the three text fields. When the state reports the update
 * as done, the activity returns RESULT_OK and closes.
 */
package com.welvizo.feature.membership.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.welvizo.feature.membership.R
import com.welvizo.feature.membership.bank.viewmodel.BankDetailViewModel
import com.welvizo.feature.membership.bank.viewmodel.model.BankDetailUiState
import com.welvizo.feature.membership.databinding.ActivityBankDetailScreenV4Binding
import com.welvizo.lib.core.base.BaseActivityV4
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.utils.CommonConstant
import com.welvizo.lib.core.utils.hideKeyboard
import com.welvizo.lib.core.utils.hideErrorViewOnTextChanged
import com.da.nb2b.insurer.sdk.membership.domain.model.MemberBankDetailModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankDetailScreenActivity : Hilt_BankDetailScreenActivity() {

    private lateinit var binding: ActivityBankDetailScreenV4Binding
    private val viewModel: BankDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankDetailScreenV4Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerView.bind(
            title = getString(R.string.activity_bank_detail_title),
            onBackClick = {
                finish()
            }
        )
        // The terms text is filled in with the contact email that the view model returns.
        binding.tvBankTermMessage.text = getString(R.string.activity_bank_detail_term_message, viewModel.getBankContactEmail())

        // Every state switches the progress indicator on or off. Error also hands its throwable
        // and retry action to handleError, which lets the user retry the failed call.
        viewModel.uiState.observe(this) {
            when (it) {
                is BankDetailUiState.ListBankLoaded -> hideProgress()
                BankDetailUiState.Loading -> showProgress()
                is BankDetailUiState.Error -> {
                    hideProgress()
                    handleError(it.throwable, binding.root, it.onRetryAction)
                }
                BankDetailUiState.BankDetailUpdated -> {
                    // Hiding progress, setting the result and finishing all run inside a block
                    // given CommonConstant.UI_SMOOTH_DELAY_MS. The caller gets RESULT_OK with an
                    // empty Intent only when that block runs.
                    doOnCoroutinesOnMainThread(CommonConstant.UI_SMOOTH_DELAY_MS) {
                        hideProgress()
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }
        }

        bindListeners()

        viewModel.loadBankNamesList()
    }

    private fun bindListeners() {
        binding.edBankName.setOnClickListener {
            showBankPopup()
        }

        // Validation checks the fields in order: bank, branch code, account number, account name.
        // It stops at the first one that fails. That field shows an error, the error clears once
        // the user types, and the screen scrolls to it. For example, if the bank and the account
        // name are both blank, only the bank error is shown.
        binding.btSubmit.setOnClickListener {
            val selectedBankModel = viewModel.getSelectedBankModel()

            // Text alone is not enough, because the bank code and name are read from the stored
            // selection, not from the field. This null check also lets selectedBankModel be used
            // as non-null below.
            if (binding.edBankName.text.isNullOrEmpty() || selectedBankModel == null) {
                binding.tlBankName.run {
                    error = getString(R.string.activity_bank_detail_bank_name_error)
                    hideErrorViewOnTextChanged(binding.edBankName)
                    smoothScrollToViewPosition(this, binding.scrollView)
                }
                return@setOnClickListener
            }

            if (binding.edBranchCode.text.isNullOrEmpty()) {
                binding.tlBranchCode.run {
                    error = getString(R.string.activity_bank_detail_branch_code_error)
                    hideErrorViewOnTextChanged(binding.edBranchCode)
                    smoothScrollToViewPosition(this, binding.scrollView)
                }
                return@setOnClickListener
            }

            if (binding.edAccountNumber.text.isNullOrEmpty()) {
                binding.tlAccountNumber.run {
                    error = getString(R.string.activity_bank_detail_account_number_error)
                    hideErrorViewOnTextChanged(binding.edAccountNumber)
                    smoothScrollToViewPosition(this, binding.scrollView)
                }
                return@setOnClickListener
            }

            if (binding.edAccountName.text.isNullOrEmpty()) {
                binding.tlAccountName.run {
                    error = getString(R.string.activity_bank_detail_account_name_error)
                    hideErrorViewOnTextChanged(binding.edAccountName)
                    smoothScrollToViewPosition(this, binding.scrollView)
                }
                return@setOnClickListener
            }

            // The field values are sent exactly as typed, with no trimming or format checks.
            viewModel.updateMemberBankDetail(
                MemberBankDetailModel(
                    bankCode = selectedBankModel.code,
                    bankName = selectedBankModel.name,
                    branchCode = binding.edBranchCode.text.toString(),
                    accountNo = binding.edAccountNumber.text.toString(),
                    accountName = binding.edAccountName.text.toString(),
                )
            )
        }
    }

    private fun showBankPopup() {
        hideKeyboard()

        // Item clicks look up this list by position, so its order must match the names shown by
        // the adapter.
        val bankList = viewModel.getBankList()
        // If there are no banks, a negative snackbar is shown instead of an empty popup.
        if (bankList.isEmpty()) {
            showSnackbar(
                ToastModel(
                    message = getString(R.string.activity_bank_detail_no_bank_available_error),
                    type = MessageTypeEnum.NEGATIVE,
                    view = binding.root
                )
            )
        } else {
            val popupWindow = ListPopupWindow(this, null, R.attr.listPopupWindowStyle)
            popupWindow.anchorView = binding.tlBankName
            // A modal popup takes touch input while it is open, rather than letting it reach the
            // screen behind it.
            popupWindow.isModal = true
            popupWindow.promptPosition = ListPopupWindow.POSITION_PROMPT_BELOW

            popupWindow.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.view_bank_dropdown_holder_v4,
                    viewModel.getBankList().map { it.name }
                )
            )
            // Set the on click listener for the items on the list
            popupWindow.setOnItemClickListener { _, _, position, _ ->
                viewModel.setSelectedBankModel(bankList[position])
                // The selection is stored before the text is set, so the field and the stored bank
                // stay in step. Submit checks both.
                binding.edBankName.setText(bankList[position].name)
                popupWindow.dismiss()
            }

            // Show the list popup window anchored to the bank name field
            popupWindow.show()
        }
    }

    /**
     * Scrolls so the view's top sits 100 pixels below the top of the visible area. For example, if
     * view.top is 900, it scrolls to y 800. view.top is measured within the view's parent, not the
     * whole screen.
     */
    private fun smoothScrollToViewPosition(view: View, scrollView: NestedScrollView) {
        doOnCoroutinesOnMainThread {
            // If no layout has happened yet, or one is still pending, top may be stale, so the
            // scroll waits for the next layout.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                scrollView.smoothScrollTo(0, view.top - 100)
            } else {
                // Scroll once the view has been laid out
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on its first call, so the scroll happens
                        // once and later layouts do not move the screen again.
                        v.removeOnLayoutChangeListener(this)
                        scrollView.smoothScrollTo(0, view.top - 100)
                    }
                })
            }
        }
    }
}
