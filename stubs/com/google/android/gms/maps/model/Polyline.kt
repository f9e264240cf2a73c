// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a line kept by the map.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Polyline internal constructor(private val map: GoogleMap, options: PolylineOptions) {
    val points: List<LatLng> = options.points.toList()

    fun remove() {
        map.polylines.remove(this)
    }
}
