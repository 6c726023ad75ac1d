package event

/** An event a screen receives through BaseActivity.onEventReceived. */
interface AppEvent
