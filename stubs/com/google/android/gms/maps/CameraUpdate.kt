// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a move of the camera.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val apply: (CameraPosition) -> CameraPosition)
