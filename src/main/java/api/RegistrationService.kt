/*
 * Retrofit interface for two backend calls: a form-encoded POST that registers the device and a
 * GET that returns IP information. Both are suspend functions, so callers must run them inside a
 * coroutine.
 */
package api

import ixvelio.app.magiccut.network.model.IpInfoModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's backend: device registration and the caller's IP and country. */
interface RegistrationService {
    /**
     * Each parameter is sent as a url-encoded form field under its annotation's name. Retrofit
     * leaves a null deviceId out of the body.
     */
    @FormUrlEncoded
    @POST("device/register")
    suspend fun registerDevice(
        @Field("device_id") deviceId: String?,
        @Field("fcm_token") fcmToken: String,
        @Field("project_id") projectId: String,
        @Field("register_source") registerSource: String,
        @Field("os_version") osVersion: String,
        @Field("app_version") appVersion: String,
        @Field("device_name") deviceName: String,
        @Field("country") country: String,
        @Field("referrer") referrer: String,
        @Field("is_from_store") isFromStore: Boolean,
    )

    /**
     * The converter configured on the Retrofit instance turns the response body into IpInfoModel.
     */
    @GET("ip-info")
    suspend fun fetchIpInfo(): IpInfoModel
}
