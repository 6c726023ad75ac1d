/*
 * Looks up the device's IP info and, when that succeeds, saves the country code under
 * "COUNTRY_CODE" in the "snap_edit" preferences. It then opens the install referrer connection and
 * passes the referrer string to registerToken. An empty string is passed instead if reading fails,
 * the feature is unsupported, the service is unavailable or the service disconnects. The country
 * lookup finishes before the referrer connection is started.
 */
package app.referrer

import android.content.Context
import api.safeApiCall
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import ixvelio.app.magiccut.IxveLioApplication
import ixvelio.app.magiccut.network.model.CustomResult
import ixvelio.app.magiccut.network.model.IpInfoModel

class CheckInfoCoroutine(private val application: IxveLioApplication) {

    suspend fun invokeSuspend() {
        val response = safeApiCall { application.registrationService.fetchIpInfo() }
        // A failed lookup leaves any stored country code unchanged and still goes on to the
        // referrer step.
        if (response is CustomResult.Success) {
            val countryCode = (response.data as IpInfoModel).country
            IxveLioApplication.getInstance().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                .putString("COUNTRY_CODE", countryCode).apply()
        }
        // startConnection only registers the listener, so invokeSuspend can return before either
        // callback runs.
        application.referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Response codes other than these three register no token, but the connection is
                // still ended below.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response = application.referrerClient.installReferrer
                            application.registerToken(response.installReferrer)
                        } catch (e: Exception) {
                            application.registerToken("")
                        }
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> application.registerToken(
                        ""
                    )

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> application.registerToken(
                        ""
                    )
                }
                application.referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
                application.registerToken("")
                application.referrerClient.endConnection()
            }
        })
    }
}
