// Stand-in for Play's in-app updates (com.google.android.play:app-update): the same values as Play's.
package com.google.android.play.core.install.model

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}
