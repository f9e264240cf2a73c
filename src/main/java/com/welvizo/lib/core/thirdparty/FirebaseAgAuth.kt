/*
 * A one-call setup hook that takes a Context and returns nothing.
 */
package com.welvizo.lib.core.thirdparty

import android.content.Context

interface FirebaseAgAuth {
    fun initializeApp(context: Context)
}
