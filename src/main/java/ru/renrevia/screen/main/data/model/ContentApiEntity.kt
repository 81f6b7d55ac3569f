/*
 * A single banner as parsed from the response: one content string.
 */
package ru.renrevia.screen.main.data.model

class ContentApiEntity(
    val content: String
)
