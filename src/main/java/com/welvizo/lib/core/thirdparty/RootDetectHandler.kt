/*
 * Callback through which RootDetector reports its RootDetectStatusEnum verdict.
 */
package com.welvizo.lib.core.thirdparty

interface RootDetectHandler {
    fun onRootChecked(detectStatus: RootDetectStatusEnum)
}
