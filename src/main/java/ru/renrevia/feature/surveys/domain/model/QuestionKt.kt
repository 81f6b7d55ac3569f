/*
 * Declares an empty class with no fields or methods.
 */
package ru.renrevia.feature.surveys.domain.model

class QuestionKt
