/*
 * Holds one vitamin log entry as non-null points and display strings.
 */
package ru.renrevia.domain.vitamins

class UserVitaminLogModel
(
    val points: Int,
    val eventTime: String,
    val date: String,
    val time: String,
    val description: String,
    val orderId: String,
)
