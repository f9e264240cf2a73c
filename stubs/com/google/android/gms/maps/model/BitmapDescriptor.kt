// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a marker's image.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)
