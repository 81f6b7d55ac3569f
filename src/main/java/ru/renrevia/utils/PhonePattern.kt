package ru.renrevia.utils

import android.util.Patterns

/** The phone-number pattern the older holders link phone texts with (the platform's). */
val phonePatternFormat: String = Patterns.PHONE.pattern()
