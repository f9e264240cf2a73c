/*
 * LogStatusCode that keeps any given label and uses the neutral dark 2 colour attribute; each
 * label gets its own instance.
 */
package com.da.b2b.feature.claim.model

import com.da.b2b.feature.claim.R

internal class Unknown(private val status: String) : LogStatusCode(status, R.attr.colorNeutralDark2)
