package app.event

import event.AppEvent

/** The action a dialog's result asks its screen to take. */
interface DialogAction : AppEvent
