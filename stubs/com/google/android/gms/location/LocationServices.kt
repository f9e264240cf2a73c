// Stand-in for Play services' location (com.google.android.gms:play-services-location).
package com.google.android.gms.location

import android.app.Activity

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient()
}
