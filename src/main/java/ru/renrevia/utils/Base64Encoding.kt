package ru.renrevia.utils

import java.util.Base64

/** The text's UTF-8 bytes in standard Base64. */
fun base64EncodeToString(value: String): String = Base64.getEncoder().encodeToString(value.encodeToByteArray())
