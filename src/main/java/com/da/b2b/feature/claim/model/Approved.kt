/*
 * Singleton status code pairing the text "Approved" with the colorSemanticSuccessDark theme
 * attribute.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

object Approved : LogStatusCode("Approved", R.attr.colorSemanticSuccessDark)
