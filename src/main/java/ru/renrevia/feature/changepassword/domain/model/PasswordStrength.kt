package ru.renrevia.feature.changepassword.domain.model

/** Strength of a new password; the screen picks its hint by ordinal, None (empty field) last. */
enum class PasswordStrength { Weak, Medium, Strong, None }
