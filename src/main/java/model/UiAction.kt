package model

/** A one-off action a view model asks its screen to take. */
interface UiAction
