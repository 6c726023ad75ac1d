package ixvelio.app.magiccut.data

import ixvelio.app.magiccut.data.template.Image

/** A background photo of the backgrounds list: an image like a template's. */
typealias PhotoBackground = Image
