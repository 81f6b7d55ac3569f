package ru.renrevia.utils

/**
 * The e-mail check of the profile and e-mail screens (the pattern of the feedback form).
 */
val emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+".toRegex()
