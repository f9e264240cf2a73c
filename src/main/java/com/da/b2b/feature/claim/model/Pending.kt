/*
 * Single shared LogStatusCode for the "Pending" label, drawn with the semantic info colour
 * attribute.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

internal object Pending : LogStatusCode("Pending", R.attr.colorSemanticInfo)
