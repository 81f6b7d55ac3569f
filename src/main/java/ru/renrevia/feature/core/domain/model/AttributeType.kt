/*
 * Attribute kinds; the response mapper turns unknown type strings into Multi.
 */
package ru.renrevia.feature.core.domain.model

enum class AttributeType {
    Mark,
    String,
    Number,
    Range,
    Choice,
    Multi
}
