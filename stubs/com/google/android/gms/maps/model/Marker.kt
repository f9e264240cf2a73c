// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a marker kept by the map
// until removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    val position: LatLng = checkNotNull(options.position) { "no position" }
    val title: String? = options.title
    internal var icon: BitmapDescriptor? = options.icon
    var tag: Any? = null
    var isInfoWindowShown = false
        private set

    /** Nothing is drawn; the marker only notes that its info window is open. */
    fun showInfoWindow() {
        isInfoWindowShown = true
    }

    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
    }

    fun remove() {
        map.markers.remove(this)
    }
}
