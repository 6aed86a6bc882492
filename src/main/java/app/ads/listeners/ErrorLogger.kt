package app.ads.listeners

// Swallows the error without doing anything.
val ERROR_LOGGER = { error: Throwable -> }
