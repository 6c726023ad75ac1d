package templatecontrol

/** The template list screen's analytics context: the screen its events come from. */
object TemplateController {
    const val SCREEN = "TEMPLATE_SELECT"
}
