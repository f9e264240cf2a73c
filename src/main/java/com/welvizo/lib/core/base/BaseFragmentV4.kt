/*
 * Gives fragments a loading dialog, an offline check and error reporting, and shows messages in
 * custom snackbars instead of dialogs. Progress handling matches the dialog-based base: one lazy
 * LoadingDialog under a fixed child-fragment tag, dismissed in onDestroy. doOnConnectionAvailable
 * and handleError build a ToastModel and pass it to showSnackbar. showSnackbar attaches a
 * SnackbarView to the given view's snackbar. Exceptions are turned into text by the injected
 * NetworkErrorMapper.
 */
package com.welvizo.lib.core.base

import android.graphics.Color
import android.view.View
import com.welvizo.lib.core.R
import com.welvizo.lib.core.error.NetworkErrorMapper
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.LoadingDialog
import com.welvizo.lib.core.ui.SnackbarView
import com.welvizo.lib.core.utils.isNetworkConnected
import com.welvizo.lib.core.utils.isSafeReference
import com.welvizo.lib.navigation.AdeptNavigator
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragmentV4 : Hilt_BaseFragmentV4() {

    companion object {
        private const val FRAGMENT_TAG = "LoadingDialogFragmentTag"
    }

    private var progressDialog: LoadingDialog? = null

    @Inject
    lateinit var navigator: AdeptNavigator

    @Inject
    lateinit var errorMapper: NetworkErrorMapper

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.let { hideProgress() }
    }

    fun showProgress(cancelable: Boolean = true) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog()
        }

        val existingFragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        // The tag check and the isVisible check together stop a second dialog from being shown
        // while one is already attached or visible.
        if (null == existingFragment || existingFragment.isAdded.not()) {
            activity?.let {
                if (it.isSafeReference()) {
                    progressDialog?.let { dialog ->
                        if (dialog.isVisible.not()) {
                            dialog.isCancelable = cancelable
                            dialog.showNow(childFragmentManager, FRAGMENT_TAG)
                        }
                    }
                }
            }
        }
    }

    fun hideProgress() {
        activity?.let {
            if (it.isSafeReference() && progressDialog != null) {
                if (progressDialog!!.isVisible) {
                    progressDialog!!.dismiss()
                }
            }
        }
    }

    fun doOnConnectionAvailable(
        doOnSuccess: () -> Unit,
        view: View
    ) {
        activity?.let {
            if (!it.isNetworkConnected()) {
                val retry = getString(R.string.error_no_internet_connection_message)
                val retryActionName = getString(R.string.common_retry)
                // An indefinite duration keeps the message up until the user acts, and retry
                // repeats the check with the same view.
                showSnackbar(ToastModel(retry, retryActionName, MessageTypeEnum.NEGATIVE, view, { doOnConnectionAvailable(doOnSuccess, view) }, duration = Snackbar.LENGTH_INDEFINITE))
                return
            }
            doOnSuccess()
        }
    }

    fun handleError(
        throwable: Throwable,
        view: View,
        onActionClick: () -> Unit,
    ) {
        if (throwable is Exception) {
            val errorData = errorMapper.map(throwable)
            // When all three fields are empty, no snackbar is shown and onActionClick is never
            // offered.
            if (errorData.description.isNotEmpty() || errorData.message.isNotEmpty() || errorData.status.isNotEmpty()) {
                // Takes the first non-empty text in the order description, message, status; for
                // example, description "" and message "Timeout" gives "Timeout".
                val errorMessage = errorData.description.ifEmpty { errorData.message }.ifEmpty { errorData.status }
                val retryActionName = getString(R.string.common_retry)
                showSnackbar(
                    ToastModel(
                        message = errorMessage,
                        actionText = retryActionName,
                        type = MessageTypeEnum.NEGATIVE,
                        view = view,
                        onActionClick = onActionClick,
                        duration = 4000
                    )
                )
            }
        } else {
            // A null message still produces a snackbar, with empty text and a retry action.
            val message = throwable.message.orEmpty()
            val retryActionName = getString(R.string.common_retry)
            showSnackbar(
                ToastModel(
                    message = message,
                    actionText = retryActionName,
                    type = MessageTypeEnum.NEGATIVE,
                    view = view,
                    onActionClick = onActionClick,
                    duration = 4000
                )
            )
        }
    }

    fun showSnackbar(toastModel: ToastModel) {
        if (activity != null) {

            val customSnackView = SnackbarView(requireActivity())
            // The built-in text stays empty; the visible content comes from customSnackView.
            val snackbar = Snackbar.make(toastModel.view, "", toastModel.duration)
            // The trailing lambda given to bind dismisses this snackbar.
            customSnackView.bind(toastModel.message, toastModel.actionText, toastModel.type, toastModel.onActionClick) {
                snackbar.dismiss()
            }
            (snackbar.view as Snackbar.SnackbarLayout).apply {
                // A transparent background and zero padding let the custom view fill the snackbar,
                // and index 0 puts it ahead of the layout's existing children.
                setBackgroundColor(Color.TRANSPARENT)
                setPadding(0, 0, 0, 0)
                addView(customSnackView, 0)
            }
            snackbar.show()
        }
    }

}
