/*
 * Marks which auth screen holds focus, or NONE for neither.
 */
package ru.renrevia.domain.auth.models

enum class ScreenWithFocus {
    PHONE,
    PASSWORD,
    NONE;
}
