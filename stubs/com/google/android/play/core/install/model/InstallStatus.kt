// Stand-in for Play's in-app updates (com.google.android.play:app-update): the same values as Play's.
package com.google.android.play.core.install.model

object InstallStatus {
    const val UNKNOWN = 0
    const val DOWNLOADED = 11
}
