package core

/** The app's bitmap helper, handed to the view models. */
class BitmapBridge
