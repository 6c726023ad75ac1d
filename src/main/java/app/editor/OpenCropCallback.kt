package app.editor

import ixvelio.app.magiccut.screen.removebg.editor.RemoveBackgroundMainEditorFragment

/** Opens the crop screen once the cut-out editor has prepared the crop. */
class OpenCropCallback(val fragment: RemoveBackgroundMainEditorFragment)
