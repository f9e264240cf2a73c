// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common): there is no Firebase
// project or host here, so the app holds only the context it was set up with.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }
        }
    }
}
