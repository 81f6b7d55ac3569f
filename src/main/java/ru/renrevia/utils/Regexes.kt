package ru.renrevia.utils

/** The 4-digit confirmation code in an incoming SMS. */
val smsCodeRegex = Regex("\\d{4}")

/** A phone as the phone field formats it: +7 (916) 123-45-67. */
val PHONE_REGEX = Regex("\\+7 \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}")

/** An e-mail address: name@domain.tld. */
val EMAIL_REGEX = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
