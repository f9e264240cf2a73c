/*
 * Handles the camera permission result: a grant calls checkCameraToLaunch again, the same entry
 * the camera attachment option uses, and a denial shows the camera permission message as a toast.
 */
package com.welvizo.feature.claim

import androidx.activity.result.ActivityResultCallback

/**
 * Runs after permission is requested.
 */
class PermissionResultHandler(
    private val permission: String,
    private val activity: ClaimDetailScreenActivity,
    activity2: ClaimDetailScreenActivity
) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            activity.checkCameraToLaunch()
        } else {
            val strMessage = activity.getString(R.string.select_image_permission_camera_message)
            activity.showToast(strMessage)
        }
    }
}
