/*
 * Declares an empty sealed action type; with no subclasses, no value of it can exist.
 */
package ru.renrevia.domain.maps.userselectedautodest

sealed class UserSelectedAutoDestScreenAction {}
