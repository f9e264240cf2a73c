/*
 * Single shared LogStatusCode for the "New" label, drawn with the semantic warning colour
 * attribute.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

internal object New : LogStatusCode("New", R.attr.colorSemanticWarning)
