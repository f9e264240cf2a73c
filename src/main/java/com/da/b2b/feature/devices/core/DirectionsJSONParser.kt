package com.da.b2b.feature.devices.core

import org.json.JSONObject

/**
 * Reads a Directions API response into one list of points per route. Each point is a map with
 * the keys "lat" and "lng", taken from the encoded polylines of the route's steps in order.
 */
class DirectionsJSONParser {

    fun parse(jsonObject: JSONObject): List<List<Map<String, String>>> {
        val routes = mutableListOf<List<Map<String, String>>>()
        // A response without "routes" (an error status) gives no route.
        val jsonRoutes = jsonObject.optJSONArray("routes") ?: return routes
        for (i in 0 until jsonRoutes.length()) {
            val path = mutableListOf<Map<String, String>>()
            val jsonLegs = jsonRoutes.getJSONObject(i).getJSONArray("legs")
            for (j in 0 until jsonLegs.length()) {
                val jsonSteps = jsonLegs.getJSONObject(j).getJSONArray("steps")
                for (k in 0 until jsonSteps.length()) {
                    val polyline = jsonSteps.getJSONObject(k).getJSONObject("polyline").getString("points")
                    decodePolyline(polyline).forEach { (lat, lng) ->
                        path.add(mapOf("lat" to lat.toString(), "lng" to lng.toString()))
                    }
                }
            }
            routes.add(path)
        }
        return routes
    }

    /**
     * Decodes the encoded polyline format: each value is a zig-zag signed delta in 5-bit chunks
     * offset by 63, in units of 1e-5 degrees, latitude and longitude in turn.
     */
    private fun decodePolyline(encoded: String): List<Pair<Double, Double>> {
        val points = mutableListOf<Pair<Double, Double>>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            var shift = 0
            var result = 0
            var chunk: Int
            do {
                chunk = encoded[index++].code - 63
                result = result or ((chunk and 0x1f) shl shift)
                shift += 5
            } while (chunk >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            shift = 0
            result = 0
            do {
                chunk = encoded[index++].code - 63
                result = result or ((chunk and 0x1f) shl shift)
                shift += 5
            } while (chunk >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            points.add(lat / 1E5 to lng / 1E5)
        }
        return points
    }
}
