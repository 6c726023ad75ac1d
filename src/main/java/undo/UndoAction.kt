package undo

import editactions.EditAction

/** The layer editor's history entry. */
typealias UndoAction = EditAction
