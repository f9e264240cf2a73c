// Stand-in for Google Maps (com.google.android.gms:play-services-maps): what a new line shows.
package com.google.android.gms.maps.model

class PolylineOptions {
    internal val points = mutableListOf<LatLng>()
    /**
     * Polyline here copies only the points; Maps' Polyline also has these.
     */
    internal var width = 10f
    internal var color = 0xff000000.toInt()
    internal var pattern: List<PatternItem>? = null
    internal var geodesic = false

    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun width(width: Float) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
    fun pattern(pattern: List<PatternItem>?) = apply { this.pattern = pattern }
    fun geodesic(geodesic: Boolean) = apply { this.geodesic = geodesic }
}
