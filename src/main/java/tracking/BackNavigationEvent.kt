/*
 * Logs a back-button analytics event named after the screen plus _CLICK_BACK; from always yields
 * TEMPLATE_SELECT_CLICK_BACK, sent with an empty bundle.
 */
package tracking

import analytics.AnalyticsTracker
import templatecontrol.TemplateController
import android.os.Bundle

/** Leaving a screen with its back button. */
class BackNavigationEvent private constructor(private val screen: String) {
    fun log() = AnalyticsTracker.getInstance().client.logEvent(null, "${screen}_CLICK_BACK", Bundle(), false)

    companion object {
        fun from(controller: TemplateController) = BackNavigationEvent(TemplateController.SCREEN)
    }
}
