// Stand-in for Google Maps (com.google.android.gms:play-services-maps). With no map drawn there is
// no view size to fit bounds to, so a bounds update centres the camera and keeps its zoom.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { it.copy(target = latLng) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { it.copy(target = latLng, zoom = zoom) }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { it.copy(target = bounds.center) }

    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition) = CameraUpdate { cameraPosition }
}
