// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms:play-services-maps): there is
// no map host on this machine, so the fragment shows an empty view and hands out a GoogleMap that
// draws nothing but keeps its markers, polylines and camera as set.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class SupportMapFragment : Fragment() {
    private val map = GoogleMap()
    private val pending = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pending.forEach(::deliver)
        pending.clear()
    }

    /** As with Maps, the callback runs later on the main thread, once the map's view exists. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) deliver(callback) else pending.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
