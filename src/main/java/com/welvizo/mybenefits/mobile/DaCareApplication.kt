/*
 * Application entry point that records itself as a process-wide instance, starts push
 * notifications, and configures Sentry to mask query strings in events and HTTP breadcrumbs before
 * they are sent. It then initializes Firebase. The injected OneSignalManager is usable only after
 * super.onCreate, because Hilt performs field injection there.
 */
package com.welvizo.mybenefits.mobile

import com.welvizo.feature.notification.push.OneSignalManager
import com.welvizo.lib.core.utils.maskQueryNricString
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

@HiltAndroidApp
class DaCareApplication : Hilt_DaCareApplication() {

    @Inject
    lateinit var oneSignalManager: OneSignalManager

    companion object {

        /**
         * This stays null until onCreate runs, so callers of getInstance must handle null.
         */
        private var instance: DaCareApplication? = null

        @Synchronized
        fun getInstance(): DaCareApplication? {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        oneSignalManager.initOneSignal("YOUR_ONESIGNAL_APP_ID")

        SentryAndroid.init(this) { options ->
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->
                val request = event.request
                if (request != null && !request.queryString.isNullOrEmpty()) {
                    request.queryString = request.queryString?.maskQueryNricString()
                }
                return@BeforeSendCallback event
            }

            options.beforeBreadcrumb = SentryOptions.BeforeBreadcrumbCallback { breadcrumb, _ ->
                if ("http" == breadcrumb.category) {
                    // For HTTP breadcrumbs the query entry is rewritten in place, and if it is
                    // absent, null is stored under the key.
                    val httpQuery = breadcrumb.data["http.query"]?.toString()?.maskQueryNricString()
                    breadcrumb.data["http.query"] = httpQuery
                }
                return@BeforeBreadcrumbCallback breadcrumb
            }
        }

        /**
         * Initialize Firebase instance
         */
        FirebaseApp.initializeApp(applicationContext)
    }
}
