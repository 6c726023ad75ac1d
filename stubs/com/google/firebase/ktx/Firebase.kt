// Firebase's Kotlin entry point (firebase-common-ktx, not served here): the receiver of the
// Firebase.analytics extension.
package com.google.firebase.ktx

object Firebase
