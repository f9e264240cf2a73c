package com.welvizo.feature.notification.push

import android.content.Context
import com.welvizo.insurer.sdk.core.persistent.CommonStorage
import com.welvizo.lib.navigation.AdeptNavigator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Handles a push message arriving while the app runs. The push provider is a stand-in (see
 * OneSignalManager) that delivers no messages, so nothing reaches it.
 */
class NotificationReceivedHandler @Inject constructor(
    private val commonStorage: CommonStorage,
    private val adeptNavigator: AdeptNavigator,
    @ApplicationContext private val mContext: Context
)
