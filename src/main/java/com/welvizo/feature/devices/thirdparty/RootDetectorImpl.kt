/*
 * Answers a root check by calling the handler's onRootChecked with ROOT_SAFE, synchronously on the
 * caller's thread, before checkRootedDevice returns.
 */
package com.welvizo.feature.devices.thirdparty

import android.app.Activity
import com.welvizo.lib.core.thirdparty.RootDetectHandler
import com.welvizo.lib.core.thirdparty.RootDetectStatusEnum
import com.welvizo.lib.core.thirdparty.RootDetector
import javax.inject.Inject

class RootDetectorImpl @Inject constructor() : RootDetector {

    override fun checkRootedDevice(detectHandler: RootDetectHandler, activity: Activity) {
        detectHandler.onRootChecked(RootDetectStatusEnum.ROOT_SAFE)
    }
}
