// Firebase's app start: hands on to the real FirebaseApp and keeps the application context for the
// Firebase stand-ins in stubs/ (remote config), as no Firebase options are set up here and the real
// FirebaseApp is not made.
package ja

import android.content.Context
import com.google.firebase.FirebaseApp

object FirebaseAppStart {
    lateinit var context: Context

    @JvmStatic
    fun initializeApp(context: Context) {
        this.context = context.applicationContext
        FirebaseApp.initializeApp(context)
    }
}
