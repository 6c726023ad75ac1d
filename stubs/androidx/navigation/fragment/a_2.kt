// Firebase Remote Config's getInstance() under a minified name; hands on to the stand-in in
// stubs/com/google/firebase/remoteconfig. o is Kotlin's throwOnFailure for a coroutine's result.
package androidx.navigation.fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object a_2 {
    @JvmStatic
    fun k() = FirebaseRemoteConfig.getInstance()

    /** Throws the exception of a failed result (a boxed kotlin.Result.Failure); any other value passes. */
    @JvmStatic
    fun o(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") throw result.javaClass.getField("exception").get(result) as Throwable
    }
}
