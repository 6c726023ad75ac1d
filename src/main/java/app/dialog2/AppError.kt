package app.dialog2

/** The kinds of failure the error dialog tells apart. */
enum class AppError { NETWORK, INTERNAL, OVERLOAD }
