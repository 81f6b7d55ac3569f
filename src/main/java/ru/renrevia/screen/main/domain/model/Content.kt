/*
 * One banner's content string, copied unchanged from the parsed entity.
 */
package ru.renrevia.screen.main.domain.model

class Content(
    val content: String
)
