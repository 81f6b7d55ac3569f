/*
 * A closed set of feedback kinds. ErrorViewModelKmm sends ErrorCategory with each error report.
 */
package ru.renrevia.presentation.viewmodels.feedback

sealed class FeedBackCategories {
    object ErrorCategory : FeedBackCategories()
    object QuestionCategory : FeedBackCategories()
    object IdeaCategory : FeedBackCategories()
}
