/*
 * Provides an abstract Hilt-injected activity that subclasses extend for shared screen behaviour:
 * status bar styling, a cap on the font scale, screen-view logging, a single loading dialog,
 * snackbar messages for errors and connectivity, permission requests and PDF downloads. onCreate
 * must run before onResume, because onResume reads the firebaseAnalytics that onCreate assigns.
 * handleError sends every Throwable to showSnackbar and picks the message from the error's type
 * and the mapped error model. For an expired token it also schedules unauthorizedHandler through
 * doOnCoroutinesOnMainThread. showProgress and hideProgress find the same dialog through one
 * fragment tag, which is the state they share.
 */
package com.welvizo.lib.core.base

import android.app.DownloadManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.welvizo.lib.core.R
import com.welvizo.lib.core.error.NetworkErrorMapper
import com.welvizo.lib.core.error.UnauthorizedHandler
import com.welvizo.lib.core.livedata.DependentInteractor
import com.welvizo.lib.core.model.MessageTypeEnum
import com.welvizo.lib.core.model.ToastModel
import com.welvizo.lib.core.ui.LoadingDialog
import com.welvizo.lib.core.ui.SnackbarView
import com.welvizo.lib.core.utils.isLightStyleFromAttr
import com.welvizo.lib.core.utils.isNetworkConnected
import com.welvizo.lib.core.utils.isSafeReference
import com.welvizo.lib.core.utils.makeStatusBarTransparent
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivityV4 : Hilt_BaseActivityV4() {

    @Inject
    lateinit var errorMapper: NetworkErrorMapper

    @Inject
    lateinit var unauthorizedHandler: UnauthorizedHandler

    /**
     * DependentInteractor.get() runs only on the first read of this property, not when the
     * activity is created.
     */
    protected val dependentInteractor: DependentInteractor by lazy { DependentInteractor.get() }

    companion object {
        /**
         * Used in milliseconds both as the snackbar duration and as the delay before unauthorized
         * handling, so that handling starts at about the time the snackbar closes.
         */
        const val DEFAULT_TOAST_DURATION: Int = 4000
        /**
         * A system font scale above this value is clamped to it; 1.5 becomes 1.3, while 1.15 is
         * left unchanged.
         */
        private const val MAX_FONT_SCALE = 1.3f
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isLightTheme = isLightStyleFromAttr(R.attr.insurerStatusBarStyle)
        makeStatusBarTransparent(isLightTheme)
        val config: Configuration = resources.configuration
        // adjustFontScale sets fontScale on the Configuration object it is given, so the change is
        // made on this object itself.
        adjustFontScale(config)
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Subclasses override this to turn on screen-view logging; the empty default makes onResume
     * skip the event.
     */
    protected open fun getAnalyticScreenName(): String = ""

    @CallSuper
    override fun onPause() {
        // Hide the screen content from the recent apps preview while paused.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        // Undoes the FLAG_SECURE set in onPause, so screenshots work again while the screen is in
        // the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onResume()
        // getAnalyticScreenName is called twice, so an override should return the same value both
        // times.
        if (getAnalyticScreenName().isNotEmpty()) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf("screenname" to getAnalyticScreenName()),
            )
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Asks hideProgress to dismiss any loading dialog that is still attached when the activity
        // is destroyed.
        hideProgress()
    }

    /**
     * Reuses the dialog already registered under the tag, or creates a new one; cancelable sets
     * whether back or an outside tap can dismiss it.
     */
    fun showProgress(cancelable: Boolean = true) {
        val loadingDialogFragment = supportFragmentManager.findFragmentByTag(
            "LoadingDialogFragmentTag",
        ) as LoadingDialog? ?: LoadingDialog()
        // Returns when the dialog is already added or visible, because showing the same fragment a
        // second time would throw; it also returns when isSafeReference reports false.
        if (loadingDialogFragment.isAdded ||
            this.isSafeReference().not() ||
            loadingDialogFragment.isVisible
        ) {
            return
        }
        loadingDialogFragment.isCancelable = cancelable

        // showNow commits at once, so the dialog is found under the tag as soon as this method
        // returns.
        loadingDialogFragment.showNow(
            supportFragmentManager,
            "LoadingDialogFragmentTag",
        )
    }

    /**
     * If no dialog is found under the tag, there is nothing to hide and the method returns.
     */
    fun hideProgress() {
        val loadingDialogFragment = supportFragmentManager.findFragmentByTag(
            "LoadingDialogFragmentTag",
        ) as LoadingDialog? ?: return

        if (this.isSafeReference().not() || loadingDialogFragment.isAdded.not()) {
            return
        }
        // The dismissal runs in a coroutine on Dispatchers.Main, so it happens after this method
        // returns, not during the call.
        doOnCoroutinesOnMainThread {
            loadingDialogFragment.dismiss()
        }
    }

    /**
     * When offline, it shows an indefinite snackbar whose retry action calls this method again
     * with the same arguments, so each tap checks the connection again.
     */
    fun doOnConnectionAvailable(doOnSuccess: () -> Unit, view: View) {
        if (!isNetworkConnected()) {
            showSnackbar(
                ToastModel(
                    getString(R.string.error_no_internet_connection_message),
                    getString(R.string.common_retry),
                    MessageTypeEnum.NEGATIVE,
                    view,
                    onActionClick = { doOnConnectionAvailable(doOnSuccess, view) },
                    duration = Snackbar.LENGTH_INDEFINITE,
                ),
            )
        } else {
            doOnSuccess()
        }
    }

    fun handleError(
        throwable: Throwable,
        view: View,
        onRetryAction: (() -> Unit)? = null,
    ) {
        // An UnknownHostException while offline gets the no-connection text; no action text is
        // passed here, only onRetryAction.
        if (throwable is UnknownHostException && !isNetworkConnected()) {
            showSnackbar(
                ToastModel(
                    getString(R.string.error_no_internet_connection_message),
                    type = MessageTypeEnum.NEGATIVE,
                    view = view,
                    onActionClick = onRetryAction,
                    duration = DEFAULT_TOAST_DURATION,
                ),
            )
        } else if (throwable is Exception) {
            // Only Exceptions go through errorMapper; other Throwables fall to the last branch and
            // show their own message.
            val errorModel = errorMapper.map(throwable)

            if (errorModel.isTokenExpired) {
                showSnackbar(
                    ToastModel(
                        getString(R.string.error_unauthorized_message),
                        type = MessageTypeEnum.NEGATIVE,
                        view = view,
                        onActionClick = onRetryAction,
                        duration = DEFAULT_TOAST_DURATION,
                    ),
                )

                // Runs after 4000 ms, about when the expired-token snackbar disappears, and then
                // calls unauthorizedHandler with this activity.
                doOnCoroutinesOnMainThread(delayTimeMillis = DEFAULT_TOAST_DURATION.toLong()) {
                    unauthorizedHandler.onUnauthorized(this)
                }
            } else {
                // Takes the first non-empty value of description, message and status, or else a
                // fixed text; if description is "" and message is "Timeout", the snackbar shows
                // "Timeout".
                val message = errorModel.description
                    .ifEmpty { errorModel.message }
                    .ifEmpty { errorModel.status }
                    .ifEmpty { "Something went wrong, please try again!" }
                showSnackbar(
                    ToastModel(
                        message,
                        getString(R.string.common_retry),
                        MessageTypeEnum.NEGATIVE,
                        view,
                        onRetryAction,
                        DEFAULT_TOAST_DURATION,
                    ),
                )
            }
        } else {
            // A null message becomes an empty string, so the snackbar may show only the retry
            // action.
            showSnackbar(
                ToastModel(
                    throwable.message.orEmpty(),
                    getString(R.string.common_retry),
                    MessageTypeEnum.NEGATIVE,
                    view,
                    onRetryAction,
                    DEFAULT_TOAST_DURATION,
                ),
            )
        }
    }

    /**
     * Runs performJob on the main thread inside lifecycleScope, so pending jobs are cancelled
     * along with the activity's lifecycle; a delay of 0 skips the wait.
     */
    fun doOnCoroutinesOnMainThread(
        delayTimeMillis: Long = 0,
        performJob: () -> Unit,
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (delayTimeMillis != 0L) {
                delay(delayTimeMillis)
            }
            performJob()
        }
    }

    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > MAX_FONT_SCALE) {
            configuration.fontScale = MAX_FONT_SCALE
            // Before API 30, these metrics are filled again from the default display.
            val metrics: DisplayMetrics = resources.displayMetrics
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // metrics already holds the app's own display metrics, so that only the text
                // scale changes when scaledDensity is overwritten.
            } else {
                windowManager.defaultDisplay.getMetrics(metrics)
            }
            // For example, a density of 2.0 with the capped scale of 1.3 gives a scaledDensity of
            // 2.6, so 10sp text is drawn 26px high.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            baseContext.applicationContext.createConfigurationContext(configuration)
            // Copies the adjusted metrics into the base context's resources, so sp conversions use
            // the capped scale.
            baseContext.resources.displayMetrics.setTo(metrics)
        }
    }

    fun showSnackbar(
        toastModel: ToastModel,
    ) {
        // The text is left empty because the visible content comes from SnackbarView, which is put
        // at index 0 of the snackbar's layout.
        val snackbar = Snackbar.make(toastModel.view, "", toastModel.duration)
        val snackbarView = SnackbarView(this).apply {
            bind(
                message = toastModel.message,
                actionText = toastModel.actionText,
                type = toastModel.type,
                onActionClick = toastModel.onActionClick,
                closeAction = { snackbar.dismiss() },
            )
        }

        // A transparent background and zero padding let only the custom view show through.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)

        (snackbar.view as Snackbar.SnackbarLayout).apply {
            setPadding(0, 0, 0, 0)
            addView(snackbarView, 0)
        }

        snackbar.show()
    }

    fun requestPermission(
        permission: String,
        permissionKey: String,
        granted: (String) -> Unit = {},
        denied: (String) -> Unit = {},
    ) {
        // Registers with the activity's result registry under permissionKey and launches at once;
        // the callback passes the same permission string to granted or denied.
        activityResultRegistry.register(
            permissionKey,
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                granted.invoke(permission)
            } else {
                denied.invoke(permission)
            }
        }.launch(permission)
    }

    fun startDownloadFile(filePath: String, originalFileName: String, view: View) {
        try {
            val downloadManager = (getSystemService(DOWNLOAD_SERVICE) as DownloadManager)
            val downloadKeyUri = Uri.parse(filePath)
            // The name always ends in .pdf; "policy" is saved as policy.pdf in the public
            // Downloads folder, with "policy" as the notification title.
            val documentName = "$originalFileName.pdf"
            val request = DownloadManager.Request(downloadKeyUri).apply {
                setTitle(originalFileName)
                setDescription(getString(R.string.claim_downloading_file_text))
                allowScanningByMediaScanner()
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    documentName,
                )
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setMimeType("application/pdf")
            }
            // enqueue only queues the download, so the info snackbar below appears right away, not
            // when the download finishes.
            downloadManager.enqueue(request)
            showSnackbar(
                ToastModel(
                    view = view,
                    type = MessageTypeEnum.INFO,
                    message = getString(R.string.claim_download_format_message, documentName),
                    duration = DEFAULT_TOAST_DURATION,
                ),
            )
        } catch (exception: Exception) {
            // Any failure, such as a missing download service, is only logged to Sentry, and no
            // message is shown to the user.
            SentryLogcatAdapter.e("Error", "$exception")
        }
    }
}
