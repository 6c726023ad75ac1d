package model

import app.dialog2.AppError

/** An error a view model reports to its screen. */
sealed class UiError {
    class Alert(val code: AppError, val message: String?) : UiError()

    /** The error has passed (a new load started). */
    object None : UiError()
}
