package ru.renrevia.utils

/** The 4-digit confirmation code in an incoming SMS. */
val smsCodeRegex = Regex("\\d{4}")
