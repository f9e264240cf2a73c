// Stand-in for Play services' fused location (com.google.android.gms:play-services-location): there
// is no location host on this machine, so every request answers the one place held here.
package com.google.android.gms.location

import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor() {

    companion object {
        /** The place every request answers (Singapore, Raffles Place). */
        const val LATITUDE = 1.2840
        const val LONGITUDE = 103.8514
    }

    /** A cancelled request ends cancelled, as with Play services. */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> {
        if (cancellationToken?.isCancellationRequested == true) return Tasks.forCanceled()
        return Tasks.forResult(Location("fused").apply {
            latitude = LATITUDE
            longitude = LONGITUDE
            accuracy = 20f
            time = System.currentTimeMillis()
        })
    }
}
