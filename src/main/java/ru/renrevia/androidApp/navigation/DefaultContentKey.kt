package ru.renrevia.androidApp.navigation

/**
 * The content key a route's entry takes by default: the key's text, as the navigation library's own
 * default (internal there, so the entry key lambdas of this package call this one).
 */
internal fun defaultContentKey(key: Any): Any = key.toString()
