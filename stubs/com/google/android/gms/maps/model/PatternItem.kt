// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the dashes of a line.
package com.google.android.gms.maps.model

open class PatternItem internal constructor(internal val length: Float)

class Dash(length: Float) : PatternItem(length)

class Gap(length: Float) : PatternItem(length)
