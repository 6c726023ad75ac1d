/*
 * Loads the home screen's template categories once, when the view model is created, and exposes
 * them as a state flow for the screen to collect.
 */
package homebase

import android.content.Context
import androidx.lifecycle.viewModelScope
import fj.ApiCall
import api.TemplateService
import api.safeApiCall
import app.dialog2.BaseCallHandler
import gj.BitmapHandler
import ixvelio.app.magiccut.data.HomeTemplateCategory
import ixvelio.app.magiccut.network.model.CustomResult
import ixvelio.app.magiccut.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The home screen's view model: the template catalogue from the app's backend. */
class HomeViewModel(
    context: Context,
    call: ApiCall,
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    templateService: TemplateService,
) : BaseCallHandler(context, call, bitmapHandler, subscriptionRepository) {
    /**
     * Starts empty, so collectors first see an empty list. It stays empty when the fetch does not
     * succeed, as any non-success result is ignored.
     */
    val categories = MutableStateFlow<List<HomeTemplateCategory>>(emptyList())

    init {
        viewModelScope.launch {
            val result = safeApiCall { templateService.fetchTemplates() }
            if (result is CustomResult.Success) categories.value = result.data
        }
    }
}
