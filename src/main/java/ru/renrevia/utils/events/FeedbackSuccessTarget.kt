package ru.renrevia.utils.events

/**
 * Where the user goes on from the feedback-sent screen.
 */
enum class FeedbackSuccessTarget {
    Back, FeedbackList, History, NewFeedback
}
