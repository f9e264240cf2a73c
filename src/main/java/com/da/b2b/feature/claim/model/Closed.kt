/*
 * Closed log status, with the label "Closed", a neutral dark background and the default white text
 * colour.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

object Closed : LogStatusCode("Closed", R.attr.colorNeutralDark1)
