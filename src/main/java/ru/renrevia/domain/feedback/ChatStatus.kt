/*
 * Lists the three states a feedback chat can be in.
 */
package ru.renrevia.domain.feedback

enum class ChatStatus {
    Pending,
    Answered,
    Closed,
}
