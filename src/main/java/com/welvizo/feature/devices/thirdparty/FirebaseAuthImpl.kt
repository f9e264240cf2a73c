/*
 * Satisfies FirebaseAgAuth by passing the given context straight to FirebaseApp.initializeApp.
 */
package com.welvizo.feature.devices.thirdparty

import android.content.Context
import com.welvizo.lib.core.thirdparty.FirebaseAgAuth
import com.google.firebase.FirebaseApp
import javax.inject.Inject

class FirebaseAuthImpl @Inject constructor() : FirebaseAgAuth {
    override fun initializeApp(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
