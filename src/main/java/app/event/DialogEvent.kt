package app.event

/** What a dialog reports to its screen. */
sealed class DialogEvent {
    class Result(@JvmField val action: DialogAction) : DialogEvent()
}
