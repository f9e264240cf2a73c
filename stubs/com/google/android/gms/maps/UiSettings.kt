// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the map's control switches.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMapToolbarEnabled = true
    var isMyLocationButtonEnabled = true
}
