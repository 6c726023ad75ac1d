package ixvelio.app.magiccut.screen.editor.addtext

/** The style grid: every style one cell wide, with no see-all tile. */
class AddTextAllStyleController : AddTextController() {
    override fun buildModels() {
        styles.forEach { styleModel(it).spanSizeOverride { _, _, _ -> 1 }.addTo(this) }
    }
}
