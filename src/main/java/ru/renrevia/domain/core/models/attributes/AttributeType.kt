package ru.renrevia.domain.core.models.attributes

/**
 * Multi is also the fallback for unrecognised response type strings.
 */
enum class AttributeType {
    Mark,
    String,
    Number,
    Range,
    Choice,
    Multi
}
