package com.welvizo.lib.core.thirdparty

import android.app.Activity

/**
 * Reports through the handler whether the device is rooted.
 */
interface RootDetector {
    fun checkRootedDevice(detectHandler: RootDetectHandler, activity: Activity)
}
