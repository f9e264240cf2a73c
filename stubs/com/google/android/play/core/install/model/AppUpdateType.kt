// Stand-in for Play's in-app updates (com.google.android.play:app-update): the same value as Play's.
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
}
