package events

import com.google.android.gms.internal.ads.hp

/** The layer editor was opened. */
class EditorOpenEvent private constructor(private val sender: hp) {
    fun send() = sender.send("TEMPLATE_EDITOR_LAUNCH")

    companion object {
        fun from(sender: hp) = EditorOpenEvent(sender)
    }
}

/** Back was pressed in the layer editor. */
class EditorBackEvent private constructor(private val sender: hp) {
    fun send() = sender.send("TEMPLATE_EDITOR_CLICK_BACK")

    companion object {
        fun from(sender: hp) = EditorBackEvent(sender)
    }
}
