package menus

/** The background and text panels' Done is the same action as the image panel's. */
typealias MenuDoneAction = actions.DoneAction
typealias MenuCloseAction = actions.DoneAction
