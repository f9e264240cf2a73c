package com.welvizo.feature.notification.push

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Given to the push provider to handle a message the member opens. The provider is a stand-in
 * (see OneSignalManager) that delivers no messages, so it has nothing to handle here.
 */
class NotificationOpenedHandler @Inject constructor(
    @ApplicationContext private val context: Context
)
