package com.welvizo.feature.notification.push

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.welvizo.feature.dashboard.DashboardScreenActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Given to the push provider to handle a message the member opens: the V3 dashboard is brought
 * forward with the message (its title, which names its type, and its data), and from there the
 * navigator takes the member where the notification list takes that type of message.
 */
class NotificationOpenedHandler @Inject constructor(
    @ApplicationContext private val context: Context
) : OneSignal.OSNotificationOpenedHandler {

    companion object {
        const val EXTRA_EXTERNAL_DATA = "EXTRA_EXTERNAL_DATA"
        const val KEY_TITLE = "title"
        const val KEY_ID = "id"
        const val KEY_IS_INPATIENT = "isInpatient"
        const val KEY_POLICY_MEMBER_ID = "policyMemberID"
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val data = result.notification.additionalData
        val message = bundleOf(
            KEY_TITLE to result.notification.title.orEmpty(),
            KEY_ID to (data?.optInt(KEY_ID) ?: 0),
            KEY_IS_INPATIENT to (data?.optBoolean(KEY_IS_INPATIENT) ?: false),
            KEY_POLICY_MEMBER_ID to (data?.optInt(KEY_POLICY_MEMBER_ID) ?: 0)
        )
        context.startActivity(Intent(context, DashboardScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(EXTRA_EXTERNAL_DATA, message)
        })
    }
}
