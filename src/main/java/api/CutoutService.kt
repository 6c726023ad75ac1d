package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's backend: background removal; the answer is the cut-out as a PNG. */
interface CutoutService {
    @POST("cutout")
    suspend fun cutout(@Body image: RequestBody): ResponseBody
}
