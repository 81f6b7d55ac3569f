package ru.renrevia.utils.services

/**
 * The dialogs the orchestrator arbitrates; an earlier entry wins over a later one.
 */
enum class DialogPriority {
    PHARMACY_REVIEW, PRODUCT_REVIEW, QUESTIONNAIRE, MAY_BE_INTERESTING, GENDER_BIRTHDAY
}
