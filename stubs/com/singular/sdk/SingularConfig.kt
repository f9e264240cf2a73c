// Stand-in for the Singular attribution SDK (com.singular.sdk): its credentials and link handler.
package com.singular.sdk

import android.content.Intent

class SingularConfig(val apiKey: String, val secret: String) {
    internal var linkIntent: Intent? = null
    internal var linkHandler: SingularLinkHandler? = null

    fun withSingularLink(intent: Intent?, handler: SingularLinkHandler) = apply {
        linkIntent = intent
        linkHandler = handler
    }
}

fun interface SingularLinkHandler {
    fun onResolved(params: SingularLinkParams)
}

class SingularLinkParams(private val deeplink: String) {
    fun getDeeplink() = deeplink
}
