package events

import com.google.android.gms.internal.ads.ScreenSupport

/** The layer editor was opened. */
class EditorOpenEvent private constructor(private val sender: ScreenSupport) {
    fun send() = sender.send("TEMPLATE_EDITOR_LAUNCH")

    companion object {
        fun from(sender: ScreenSupport) = EditorOpenEvent(sender)
    }
}

/** Back was pressed in the layer editor. */
class EditorBackEvent private constructor(private val sender: ScreenSupport) {
    fun send() = sender.send("TEMPLATE_EDITOR_CLICK_BACK")

    companion object {
        fun from(sender: ScreenSupport) = EditorBackEvent(sender)
    }
}
