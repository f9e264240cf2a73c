package com.welvizo.feature.devices.core

import org.json.JSONObject

/**
 * Reads a directions reply into one list of points per route. Each point is a map with the keys
 * "lat" and "lng", taken from the encoded polylines of the route's steps, leg after leg.
 */
class DirectionsJSONParser {

    fun parse(json: JSONObject): List<List<Map<String, String>>> {
        val routes = mutableListOf<List<Map<String, String>>>()
        val jsonRoutes = json.getJSONArray("routes")
        for (i in 0 until jsonRoutes.length()) {
            val path = mutableListOf<Map<String, String>>()
            val legs = jsonRoutes.getJSONObject(i).getJSONArray("legs")
            for (j in 0 until legs.length()) {
                val steps = legs.getJSONObject(j).getJSONArray("steps")
                for (k in 0 until steps.length()) {
                    val encoded = steps.getJSONObject(k).getJSONObject("polyline").getString("points")
                    decodePoly(encoded).forEach { (lat, lng) ->
                        path.add(mapOf("lat" to lat.toString(), "lng" to lng.toString()))
                    }
                }
            }
            routes.add(path)
        }
        return routes
    }

    /**
     * Decodes an encoded polyline: each value is a zigzag-encoded difference to the previous one,
     * written in 5-bit chunks offset by 63, in units of 1e-5 degrees.
     */
    private fun decodePoly(encoded: String): List<Pair<Double, Double>> {
        val poly = mutableListOf<Pair<Double, Double>>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            var shift = 0
            var result = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            poly.add(lat / 1E5 to lng / 1E5)
        }
        return poly
    }
}
