// Stand-in for Google Maps (com.google.android.gms:play-services-maps): what a new marker shows.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var icon: BitmapDescriptor? = null
    internal var draggable = false
    internal var visible = true

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    /**
     * Marker here never reads these two; in Maps they make the marker draggable or hidden.
     */
    fun draggable(draggable: Boolean) = apply { this.draggable = draggable }
    fun visible(visible: Boolean) = apply { this.visible = visible }
}
