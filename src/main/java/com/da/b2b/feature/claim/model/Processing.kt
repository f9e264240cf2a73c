/*
 * Single shared LogStatusCode for the "Processing" label, drawn with the semantic info colour
 * attribute.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

internal object Processing : LogStatusCode("Processing", R.attr.colorSemanticInfo)
