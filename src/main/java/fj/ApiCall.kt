package fj

/** The app's API call service, handed to the view models. */
class ApiCall
