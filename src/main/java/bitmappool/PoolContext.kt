package bitmappool

import android.content.Context

/** The context a bitmap pool loads with: its screen. */
typealias PoolContext = Context
