/*
 * Gives fragments a shared toolkit for a loading dialog, alert dialogs, an offline check and error
 * dialogs. showProgress and hideProgress share one lazily created LoadingDialog, which is attached
 * to the child fragment manager under a fixed tag, and onDestroy dismisses it.
 * doOnConnectionAvailable and handleError both end in dialogs. Their buttons either retry the
 * caller's action, run a caller callback, or send the user to the starter screen through the
 * injected navigator.
 */
package com.welvizo.lib.core.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.welvizo.lib.core.R
import com.welvizo.lib.core.databinding.DialogInfoLayoutV2Binding
import com.welvizo.lib.core.error.AdeptErrorParser
import com.welvizo.lib.core.error.AdeptErrorType
import com.welvizo.lib.core.ui.LoadingDialog
import com.welvizo.lib.core.ui.showInfoDialog
import com.welvizo.lib.core.utils.isNetworkConnected
import com.welvizo.lib.core.utils.isSafeReference
import com.welvizo.lib.navigation.AdeptNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    companion object {
        private const val FRAGMENT_TAG = "LoadingDialogFragmentTag"
    }

    private var isDialogInit = false
    /**
     * Created on the first showProgress call and reused afterwards, so the dismiss in hideProgress
     * targets the same instance.
     */
    private var progressDialog: LoadingDialog? = null

    @Inject
    lateinit var navigator: AdeptNavigator

    open fun displayData() {}

    override fun onDestroy() {
        super.onDestroy()
        // Skips hideProgress when progress was never shown, so a fragment that never used the
        // dialog does no activity lookup.
        progressDialog?.let { hideProgress() }
    }

    fun showProgress(cancelable: Boolean = true) {
        if (progressDialog == null) {
            progressDialog =
                LoadingDialog()
        }

        // Looking up the tag keeps a second showProgress call from adding another dialog while one
        // is still attached.
        val existingFragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        if (null == existingFragment || existingFragment.isAdded.not()) {
            // showNow commits synchronously, so the tag lookup on the next call already finds this
            // dialog.
            activity?.let { if (it.isSafeReference()) progressDialog?.let { dialog -> if (dialog.isVisible.not()) {
                dialog. isCancelable = cancelable
                dialog.showNow(childFragmentManager, FRAGMENT_TAG)}
            } }
        }
    }

    fun hideProgress() {
        activity?.let {
            if (it.isSafeReference() && progressDialog != null) {
                // Only a visible dialog is dismissed; an unshown one is left as is.
                if (progressDialog!!.isVisible) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun showAlertDialog(
        message: String,
        ctaText: String,
        isCancelable: Boolean,
        onCtaClicked: (() -> Unit)? = null,
    ) {
        activity?.let {
            val binding = DialogInfoLayoutV2Binding.inflate(layoutInflater)

            val dialog =
                AlertDialog.Builder(it)
                    .setView(binding.root)
                    .create()

            dialog.setCancelable(isCancelable)
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            binding.btnCta.text = ctaText

            binding.btnCta.setOnClickListener {
                // The caller's callback runs before the dialog is dismissed.
                onCtaClicked?.invoke()
                dialog.dismiss()
            }

            binding.tvMessage.text = message

            dialog.show()
        }
    }

    fun doOnConnectionAvailable(
        doOnSuccess: () -> Unit
    ) {
        activity?.let {
            if (!it.isNetworkConnected()) {
                showAlertDialog(
                    getString(R.string.error_no_internet_connection_message),
                    getString(R.string.common_retry),
                    isCancelable = true,
                ) { doOnConnectionAvailable(doOnSuccess) }
                return
            }
            doOnSuccess()
        }
    }

    fun handleError(
        throwable: Throwable,
        onCtaClicked: () -> Unit,
    ) {
        // Only Exceptions go through the parser; other Throwables show their raw message with a
        // cancel button, and onCtaClicked is not passed there.
        if (throwable is Exception) {
            val errorTypeEnum = AdeptErrorParser(exception = throwable).parse()

            val isErrorUnauthorized =
                errorTypeEnum == AdeptErrorType.UNAUTHORIZED_401

            activity?.let {
                it.showInfoDialog(
                    message = getString(errorTypeEnum.resId),
                    ctaText = getString(R.string.common_ok),
                    isCancelable = isErrorUnauthorized.not(),
                ) {
                    if (isErrorUnauthorized) navigationToLoginScreen()
                    else onCtaClicked()
                }
            }
        } else {
            // A null message shows no dialog at all.
            throwable.message?.let {
                activity?.let { activity: FragmentActivity ->
                    activity.showInfoDialog(
                        message = it,
                        ctaText = getString(R.string.common_cancel),
                        isCancelable = true,
                    )
                }
            }
        }
    }

    private fun navigationToLoginScreen() {
        activity?.let { navigator.openStarterScreen(it) }
    }
}
