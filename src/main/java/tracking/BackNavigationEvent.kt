package tracking

import pa.a_2
import templatecontrol.TemplateController
import android.os.Bundle

/** Leaving a screen with its back button. */
class BackNavigationEvent private constructor(private val screen: String) {
    fun log() = a_2.a().a.b(null, "${screen}_CLICK_BACK", Bundle(), false)

    companion object {
        fun from(controller: TemplateController) = BackNavigationEvent(TemplateController.SCREEN)
    }
}
