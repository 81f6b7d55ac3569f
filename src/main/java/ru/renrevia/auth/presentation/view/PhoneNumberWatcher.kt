package ru.renrevia.auth.presentation.view

import android.telephony.PhoneNumberFormattingTextWatcher

/**
 * Formats the phone number as it is typed, by the Russian numbering plan.
 */
class PhoneNumberWatcher : PhoneNumberFormattingTextWatcher("RU")
