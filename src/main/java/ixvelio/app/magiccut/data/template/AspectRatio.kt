package ixvelio.app.magiccut.data.template

import java.io.Serializable

data class AspectRatio(val width: Int, val height: Int) : Serializable
