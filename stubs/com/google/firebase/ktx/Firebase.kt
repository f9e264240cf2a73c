// Stand-in for the Firebase Kotlin entry point (com.google.firebase:firebase-common-ktx): the
// receiver of the Firebase.analytics and Firebase.remoteConfig stand-ins.
package com.google.firebase.ktx

object Firebase
