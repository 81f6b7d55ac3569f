/*
 * Sorts a password into one of three strength levels. Character points shrink as a character
 * repeats, a bonus rises with each character class present, and the floored total is compared with
 * fixed thresholds.
 */
package ru.renrevia.domain.profile

import kotlin.math.floor

object PasswordStrength {

    private fun calculateScope(password: String?): Double {
        if (password.isNullOrEmpty()) return 0.0
        val passwordChars = password.toCharArray()
        val passwordCharsHistory: MutableList<Char> = mutableListOf()

        val passwordLengthScope = passwordChars.map { char ->
            passwordCharsHistory.add(char)
            // The n-th occurrence of a character adds 5/n, so "aab" scores 5 + 2.5 + 5 = 12.5.
            5 / passwordCharsHistory.count { it == char }.toDouble()
        }.sum()

        val regexScope = listOf(
            "^(?=.*[0-9]).*\$",
            "^(?=.*[a-z]).*\$",
            "^(?=.*[A-Z]).*\$",
            "^(?=.*\\W).*$"
        )
            .map {
                if (Regex(it).matches(password)) 1.0 else 0.0
            }
            .sum()

        // Each class found beyond the first adds 10, and finding none subtracts 10, so "_" scores
        // 5 − 10 = −5 and falls to WEAK.
        return floor(passwordLengthScope + (10 * (regexScope - 1)))
    }

    fun calculatePasswordStrength(password: String?): PasswordStrengthEnum {
        val scope = calculateScope(password)
        return when {
            scope > 80.0 -> PasswordStrengthEnum.STRONG
            scope > 40.0 -> PasswordStrengthEnum.MEDIUM
            scope > 0.0 -> PasswordStrengthEnum.WEAK
            else -> PasswordStrengthEnum.WEAK
        }
    }
}
