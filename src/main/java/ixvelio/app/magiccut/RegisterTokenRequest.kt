/*
 * Sends one device registration call through the application's injected RegistrationService. It
 * combines the given country and referrer with device and build details read when invoke runs.
 */
package ixvelio.app.magiccut

import android.os.Build
import android.provider.Settings
import com.google.android.gms.internal.ads.Booleans

class RegisterTokenRequest(
    private val application: IxveLioApplication,
    private val country: String,
    private val referrer: String,
) {

    suspend fun invoke() =
        application.registrationService.registerDevice(
            deviceId = Settings.Secure.getString(application.contentResolver, "android_id"),
            fcmToken = "",
            projectId = "99702",
            registerSource = "ads",
            osVersion = Build.VERSION.RELEASE,
            appVersion = "1.4.4",
            deviceName = Build.MODEL,
            country = country,
            referrer = referrer,
            isFromStore = Booleans.isTrue(
                application.packageManager.getInstallerPackageName(
                    application.applicationContext.packageName
                )?.equals("com.android.vending")
            )
        )
}
