package api

/** The app's API call service, handed to the view models. */
class CallService
