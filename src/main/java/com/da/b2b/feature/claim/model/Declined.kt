/*
 * Declined log status, with the label "Declined", an error-dark background and the default white
 * text colour.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

object Declined : LogStatusCode("Declined", R.attr.colorSemanticErrorDark)
