/*
 * Exposes Firebase app initialisation through the FirebaseAgAuth interface, passing the caller's
 * context directly to FirebaseApp.
 */
package com.da.b2b.feature.devices.thirdparty

import android.content.Context
import com.welvizo.lib.core.thirdparty.FirebaseAgAuth
import com.google.firebase.FirebaseApp
import javax.inject.Inject

class FirebaseAuthImpl @Inject constructor() : FirebaseAgAuth {
    override fun initializeApp(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
