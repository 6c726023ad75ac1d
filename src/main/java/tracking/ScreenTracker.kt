package tracking

/** Names the screen that analytics events come from. */
class ScreenTracker(val screen: String)
