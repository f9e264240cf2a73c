// Stand-in for Play's in-app updates (com.google.android.play:app-update).
package com.google.android.play.core.install

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
