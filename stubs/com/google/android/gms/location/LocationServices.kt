// Stand-in for Play services' location (com.google.android.gms:play-services-location).
package com.google.android.gms.location

import android.app.Activity
import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient()

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}
