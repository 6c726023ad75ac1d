package logging

import timber.log.Timber

/** The app's log output: Android's log, tagged with the calling class. */
class LogTree : Timber.DebugTree()
