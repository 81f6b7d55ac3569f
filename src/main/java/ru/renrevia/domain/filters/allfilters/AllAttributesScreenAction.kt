/*
 * Sealed action base for the all-attributes screen, declaring no subclasses itself.
 */
package ru.renrevia.domain.filters.allfilters

sealed class AllAttributesScreenAction
