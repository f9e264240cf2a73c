/*
 * Implements RootDetector without any check: every call at once reports ROOT_SAFE to the handler
 * and ignores the activity.
 */
package com.da.b2b.feature.devices.thirdparty

import android.app.Activity
import com.welvizo.lib.core.thirdparty.RootDetectHandler
import com.welvizo.lib.core.thirdparty.RootDetectStatusEnum
import com.welvizo.lib.core.thirdparty.RootDetector
import javax.inject.Inject

class RootDetectorImpl @Inject constructor(
) : RootDetector{

    override fun checkRootedDevice(detectHandler: RootDetectHandler, activity: Activity) {
        detectHandler.onRootChecked(RootDetectStatusEnum.ROOT_SAFE)
    }
}
