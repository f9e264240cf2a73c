// Stand-in for Play services' availability check (com.google.android.gms:play-services-base): answers
// from the package manager whether the Play services app is installed (ConnectionResult is the real
// one, from play-services-basement).
package com.google.android.gms.common

import android.content.Context
import android.content.pm.PackageManager

class GoogleApiAvailability private constructor() {

    companion object {
        private const val GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms"
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance() = instance
    }

    fun isGooglePlayServicesAvailable(context: Context): Int = try {
        context.packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0)
        ConnectionResult.SUCCESS
    } catch (e: PackageManager.NameNotFoundException) {
        ConnectionResult.SERVICE_MISSING
    }
}
