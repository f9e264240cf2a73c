/*
 * An interface with one callback that receives an Activity; the callback does nothing unless an
 * implementer overrides it.
 */
package com.welvizo.lib.core.error

import android.app.Activity

interface UnauthorizedHandler {
    fun onUnauthorized(source: Activity) {
        // No-op by default.
    }
}
