// Firebase Remote Config's getInstance() under a minified name; hands on to the stand-in in
// stubs/com/google/firebase/remoteconfig.
package androidx.navigation.fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object a_2 {
    @JvmStatic
    fun k() = FirebaseRemoteConfig.getInstance()
}
