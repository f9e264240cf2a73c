package com.welvizo.lib.core.base

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.R
import com.welvizo.lib.core.databinding.DialogInfoLayoutV2Binding
import com.welvizo.lib.core.databinding.DialogWarningLayoutBinding
import com.welvizo.lib.core.error.AdeptErrorParser
import com.welvizo.lib.core.error.AdeptErrorType
import com.welvizo.lib.core.livedata.DependentInteractor
import com.welvizo.lib.core.ui.LoadingDialog
import com.welvizo.lib.core.utils.isLightStyleFromAttr
import com.welvizo.lib.core.utils.isNetworkConnected
import com.welvizo.lib.core.utils.isSafeReference
import com.welvizo.lib.core.utils.makeStatusBarTransparent
import com.welvizo.lib.navigation.AdeptNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var navigator: AdeptNavigator

    companion object {
        /**
         * This key is meant for requestPermission's permissionKey.
         */
        const val STORAGE_PERMISSION_KEY: String = "storagePermissionKey"
    }

    protected val dependentInteractor: DependentInteractor by lazy { DependentInteractor.get() }

    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Make the status bar transparent according to the theme attribute
         **/
        makeStatusBarTransparent(
            isLightStyleFromAttr(R.attr.insurerStatusBarStyle),
        )
        adjustFontScale(resources.configuration)
    }

    override fun onPause() {
        // The window is marked secure while paused, so its contents stay out of screenshots and
        // the recent-apps preview. It is set before super so it applies before the pause
        // completes.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }

    override fun onResume() {
        // The flag is cleared on every resume, so screenshots are allowed only while the screen is
        // in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an already created dialog is hidden; none is created here.
        progressDialog?.let {
            hideProgress()
        }
    }

    /**
     * Show progress dialog if not visible else update visibility parameters
     */
    fun showProgress(cancelable: Boolean = true) {
        // A single LoadingDialog is created lazily and reused for every show and hide.
        val dialog = (progressDialog ?: LoadingDialog().also { progressDialog = it })
        // An already-added fragment under this tag means a loading dialog is showing, so a second
        // one is never stacked.
        val isFragment = supportFragmentManager.findFragmentByTag("LoadingDialogFragmentTag")
        if ((isFragment == null || !isFragment.isAdded) && this.isSafeReference()) {
            if (!dialog.isVisible) {
                dialog.isCancelable = cancelable
                // showNow commits synchronously, so the tag lookup above finds the fragment on the
                // very next call.
                dialog.showNow(supportFragmentManager, "LoadingDialogFragmentTag")
            }
        }
    }

    /**
     * hide progress dialog if shown else do nothing
     */
    fun hideProgress() {
        if (this.isSafeReference() && progressDialog?.isAdded == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Show custom generic dialog (to be used in cases where info is only shared)
     */
    @UiThread
    fun showAlertDialog(
        message: String,
        ctaText: String,
        isCancelable: Boolean = true,
        onCtaClicked: (() -> Unit)? = null,
    ) {
        val dialogBinding = DialogInfoLayoutV2Binding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        builder.apply {
            setCancelable(isCancelable)
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // make corner radius visible
            // set cta click
            dialogBinding.btnCta.text = ctaText
            dialogBinding.btnCta.setOnClickListener {
                // The callback runs before the dialog is dismissed.
                onCtaClicked?.invoke()
                this.dismiss()
            }
            // set info message descriptor to dialog
            dialogBinding.tvMessage.text = message
            show()
        }
    }

    /**
     * Show custom generic dialog (to be used in cases where user response is needed)
     */
    @UiThread
    fun showWarningDialog(
        message: String,
        isCancelable: Boolean,
        icon: String = getString(R.string.ic_warning_sign),
        title: String = getString(R.string.common_warning),
        positiveButton: String = getString(R.string.common_ok),
        negativeButton: String = getString(R.string.common_cancel),
        onNegativeButtonClick: (() -> Unit)? = null,
        onPositiveButtonClick: (() -> Unit)? = null,
    ) {
        val dialogBinding = DialogWarningLayoutBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        builder.apply {
            setCancelable(isCancelable)
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // make corner radius visible
            // set icon, title, cta & cancel
            dialogBinding.tvIcon.text = icon
            dialogBinding.tvTitle.text = title
            dialogBinding.btnCta.text = positiveButton
            dialogBinding.btnCancel.text = negativeButton
            // implement dialog cta onClick
            dialogBinding.btnCta.setOnClickListener {
                onPositiveButtonClick?.invoke()
                this.dismiss()
            }
            // implement cancel click
            dialogBinding.btnCancel.setOnClickListener {
                // The dialog is cancelled before the callback runs, so onNegativeButtonClick sees
                // it already closed.
                this.cancel()
                onNegativeButtonClick?.invoke()
            }
            // set info message descriptor to dialog
            dialogBinding.tvMessage.text = message
            show()
        }
    }

    /**
     * This method checks whether data connection available
     **/
    fun doOnConnectionAvailable(doOnSuccess: () -> Unit) {
         if (!isNetworkConnected()) {
             val message = getString(R.string.error_no_internet_connection_message)
             val retry = getString(R.string.common_retry)
             showAlertDialog(
                 message = message,
                 ctaText = retry,
                 onCtaClicked = {
                     doOnConnectionAvailable(doOnSuccess)
                 },
             )
         } else {
             doOnSuccess()
         }
     }

    /**
     * Shows an error dialog for the given throwable
     **/
    fun handleError(
        throwable: Throwable,
        doOnCtaClick: (() -> Unit)? = null,
    ) {
        if (throwable is Exception) {
            val errorType = AdeptErrorParser(exception = throwable).parse()
            // A 401 dialog cannot be dismissed with back, and its only action leads to the starter
            // screen.
            val isSession401 = errorType == AdeptErrorType.UNAUTHORIZED_401
            val cta = if (isSession401) getString(R.string.common_ok)
            else getString(R.string.common_retry)
            showAlertDialog(
                message = getString(errorType.resId),
                ctaText = cta,
                isCancelable = !isSession401, // handle back button press
                onCtaClicked = {
                    if (isSession401) {
                        navigator.openStarterScreen(this)
                    } else {
                        doOnCtaClick?.invoke()
                    }
                },
            )
        } else {
            // A non-Exception throwable without a message shows no dialog at all.
            throwable.message?.let {
                val cancel = getString(R.string.common_cancel)
                showAlertDialog(
                    message = it,
                    ctaText = cancel,
                    isCancelable = true,
                )
            }
        }
    }

    /**
     * Perform executedCode on [Dispatchers.Main] thread which executes in [BaseActivity] scope
     *
     * @param delayInMillis if non zero, executes the job after the specified duration else runs immediately
     * @param delayAction Perform UI or business logic related operation in main thread
     */
    fun doOnCoroutinesOnMainThread(
        delayInMillis: Long = 0L,
        delayAction: () -> Unit,
    ) {
        /**
         * Launch in the lifecycle scope on [Dispatchers.Main]
         */
        lifecycleScope.launch(Dispatchers.Main) {
            // A zero delay skips suspension. The launch still posts delayAction instead of running
            // it inline.
            if (delayInMillis != 0L) {
                delay(delayInMillis)
            }
            delayAction()
        }
    }

    /**
     * Dismiss the progress dialog after [delayInMs] if it is currently visible
     *
     * @see doOnCoroutinesOnMainThread
     */
    fun hideProgressDelay(delayInMs: Long = 0L) {
        if (this.isSafeReference()) {
            val progressVisibility = progressDialog?.isVisible == true
            if (progressVisibility) {
                /**
                 * Launch in [Dispatchers.Main]
                 */
                lifecycleScope.launch(Dispatchers.Main) {
                    /**
                     * wait [delayInMs] before dismissing
                     */
                    delay(delayInMs)
                    progressDialog?.dismiss()
                }
            }
        }
    }

    private fun adjustFontScale(configuration: Configuration) {
        // Font scale is capped at 1.3. For example, a system scale of 1.5 with density 2.75 gives
        // a scaledDensity of 1.3 × 2.75 = 3.575.
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = 1.3f
            val metrics = resources.displayMetrics
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // metrics already holds the app's own display metrics, so that only the text
                // scale changes when scaledDensity is overwritten.
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(metrics)
            }
            metrics.scaledDensity = configuration.fontScale * metrics.density
            baseContext.applicationContext.createConfigurationContext(configuration)
            // The capped metrics are copied into the base context's resources, so sp-sized text
            // uses the capped scale.
            baseContext.resources.displayMetrics.setTo(metrics)
        }
    }

    fun showToast(stringId: Int) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun requestPermission(
        permission: String,
        permissionKey: String,
        granted: (String) -> Unit = {},
        denied: (String) -> Unit = {},
    ) {
        // The callback is registered directly on the registry under permissionKey instead of
        // through registerForActivityResult, so this can be called after the activity has started.
        activityResultRegistry.register(
            permissionKey,
            ActivityResultContracts.RequestPermission()
        ) {
            if (it) {
                granted(permission)
            } else {
                denied(permission)
            }
        }.launch(permission)
    }
}
