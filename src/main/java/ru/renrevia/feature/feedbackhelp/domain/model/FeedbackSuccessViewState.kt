/*
 * The success screen's view state: a plain class holding no properties.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

class FeedbackSuccessViewState
