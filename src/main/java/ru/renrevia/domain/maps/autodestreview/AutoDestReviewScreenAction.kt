/*
 * Sealed action type for the review screen, declared here without any subclasses.
 */
package ru.renrevia.domain.maps.autodestreview

sealed class AutoDestReviewScreenAction
