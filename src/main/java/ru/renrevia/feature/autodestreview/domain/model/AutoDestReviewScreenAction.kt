/*
 * Sealed action type for the review screen, declaring no subclasses.
 */
package ru.renrevia.feature.autodestreview.domain.model

sealed class AutoDestReviewScreenAction {

}
