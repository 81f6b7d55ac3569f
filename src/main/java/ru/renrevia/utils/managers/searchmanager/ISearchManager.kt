package ru.renrevia.utils.managers.searchmanager

/**
 * Declares no members, so it serves only as a type to bind or reference.
 */
@Deprecated("")
interface ISearchManager {
}
