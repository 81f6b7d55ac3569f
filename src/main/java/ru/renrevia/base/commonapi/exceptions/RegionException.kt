package ru.renrevia.base.commonapi.exceptions

/**
 * The user's region is not known (no city chosen yet), so what depends on it can't be loaded.
 */
class RegionException : Exception()
