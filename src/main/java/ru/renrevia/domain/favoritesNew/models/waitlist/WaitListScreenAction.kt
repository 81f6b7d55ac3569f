/*
 * Empty marker interface for wait-list screen actions; it declares no members.
 */
package ru.renrevia.domain.favoritesNew.models.waitlist

interface WaitListScreenAction
