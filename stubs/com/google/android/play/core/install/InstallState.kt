// Stand-in for Play's in-app updates (com.google.android.play:app-update): the state of a download.
package com.google.android.play.core.install

class InstallState(private val installStatus: Int) {
    fun installStatus(): Int = installStatus
}
