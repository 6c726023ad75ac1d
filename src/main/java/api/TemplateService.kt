package api

import ixvelio.app.magiccut.data.HomeTemplateCategory
import retrofit2.http.GET

/** The app's backend: the template catalogue. */
interface TemplateService {
    @GET("templates")
    suspend fun fetchTemplates(): List<HomeTemplateCategory>
}
