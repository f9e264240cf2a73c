/*
 * Single shared LogStatusCode for the "Revised" label, drawn with the semantic error dark colour
 * attribute.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

internal object Revised : LogStatusCode("Revised", R.attr.colorSemanticErrorDark)
