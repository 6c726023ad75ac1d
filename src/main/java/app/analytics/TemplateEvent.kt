/*
 * Logs an analytics event when a template is clicked, naming the event after a screen tag and
 * attaching the template id.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.AnalyticsTracker
import templatecontrol.TemplateController

/** A template chosen on a screen. */
class TemplateEvent private constructor(private val screen: String, private val templateId: String) {
    /**
     * The event name is the screen tag followed by _CLICK_TEMPLATE. The bundle holds a single key,
     * template_id.
     */
    fun send() = AnalyticsTracker.getInstance().client.logEvent(null, "${screen}_CLICK_TEMPLATE", bundleOf("template_id" to templateId), false)

    companion object {
        // The screen tag always comes from TemplateController.SCREEN.
        fun create(tracker: TemplateController, templateId: String) = TemplateEvent(TemplateController.SCREEN, templateId)
    }
}
