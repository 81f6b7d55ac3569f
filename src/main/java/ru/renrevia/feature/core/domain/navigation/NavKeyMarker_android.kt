/*
 * Gives the Navigation 3 NavKey type a project-local name.
 */
package ru.renrevia.feature.core.domain.navigation

typealias NavKeyMarker = androidx.navigation3.runtime.NavKey
