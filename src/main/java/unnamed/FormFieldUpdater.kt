/*
 * Computes derived flags for several form view models and pushes one new state to each through
 * setState. Each function reads the owner's current viewState.value and builds a copy with the
 * passed inputs plus the computed enable and validity flags. It then replaces the state in a
 * single call, so the owner's other fields carry over unchanged. checkPasswordStrength scores the
 * new password for the password form.
 */
package unnamed

import kotlin.math.floor

/**
 * Universal component that updates form field logic
 */
object FormFieldUpdater {
    /**
     * Updates the rating form state and whether it can be submitted.
     */
    suspend fun updateRegistration(
        owner: RegistrationFormViewModel,
        key: String,
        state: String,
        ratingValidation: ValidationResult
    ) {
        val review = owner.review
        val rating = review.rating
        // Maps the saved rating to a validation: 0 gives None, 1–2 Negative, 3 and above Positive.
        // For example, saved rating 4 with ratingValidation Positive and unchanged text leaves the
        // form disabled.
        val textReviewValidation = if (rating == 0) {
            ValidationResult.None
        } else {
            if (rating in 1..2) ValidationResult.Negative else ValidationResult.Positive
        }
        // Enabled only when something differs from the saved values
        val isReviewEnabled = key.isNotEmpty() && ratingValidation != ValidationResult.None &&
                (state != review.text || ratingValidation != textReviewValidation)
        owner.setState(
            owner.viewState.value.copy(
                key = key,
                ratingValidation = ratingValidation,
                state = state,
                isReviewEnabled = isReviewEnabled
            )
        )
    }

    /**
     * Updates the password change form state.
     */
    suspend fun updatePassword(
        owner: PasswordFormViewModel,
        previousPassword: String,
        newPassword: String,
        repeatPassword: String
    ) {
        val strength =
            if (newPassword.isEmpty()) PasswordStrength.None else checkPasswordStrength(newPassword)
        // This is also true when both new fields are empty; isValid additionally needs all three
        // fields non-empty.
        val passwordValidation = newPassword == repeatPassword
        val isValid = previousPassword.isNotEmpty() &&
                newPassword.isNotEmpty() && repeatPassword.isNotEmpty() &&
                newPassword == repeatPassword
        owner.setState(
            owner.viewState.value.copy(
                previousPassword = previousPassword,
                newPassword = newPassword,
                repeatPassword = repeatPassword,
                strength = strength,
                passwordValidation = passwordValidation,
                isValid = isValid
            )
        )
    }

    /**
     * Updates the email form state.
     */
    suspend fun updateEmail(
        owner: EmailFormViewModel,
        number: String,
        state: String,
        email: String
    ) {
        val stateValue = owner.viewState.value
        // An empty email counts as valid for isEmailValid but not for enabling submit, so email ""
        // gives isEmailValid true and submitButtonEnabled false.
        val submitButtonEnabled = number.isNotBlank() && state.isNotBlank() &&
                EmailValidator.isValid(email)
        owner.setState(
            stateValue.copy(
                email = email,
                submitButtonEnabled = submitButtonEnabled,
                isLoading = false,
                number = number,
                isEmailValid = EmailValidator.isValid(email) || email.isEmpty()
            )
        )
    }

    /**
     * Updates the phone form state.
     */
    suspend fun updatePhone(
        owner: PhoneFormViewModel,
        number: String,
        state: String,
        email: String
    ) {
        owner.setState(
            owner.viewState.value.copy(
                email = email,
                addButtonEnabled = number.isNotBlank() && state.isNotBlank() && EmailValidator.isValid(email),
                isLoading = false,
                number = number,
                isEmailValid = EmailValidator.isValid(email) || email.isEmpty()
            )
        )
    }

    // Scores repeated characters lower and rewards digits, lower and upper case letters and symbols
    private fun checkPasswordStrength(password: String): PasswordStrength {
        val patterns = listOf("^(?=.*[0-9]).*$", "^(?=.*[a-z]).*$", "^(?=.*[A-Z]).*$", "^(?=.*\\W).*$")
        val seenChars = ArrayList<Char>()
        var uniquenessScore = 0.0
        for (char in password) {
            seenChars.add(char)
            // The k-th occurrence of a character adds 5/k, so "aaaa" scores 5 + 2.5 + 1.67 + 1.25
            // ≈ 10.4, while four distinct characters score 20.
            uniquenessScore += 5.0 / seenChars.count { it == char }
        }
        val matchedPatterns = patterns.count { Regex(it).containsMatchIn(password) }
        // Each matched pattern beyond the first adds 10, and a password matching none, like "___",
        // loses 10. "Abc12345!x" has ten distinct characters (50) and matches all four patterns
        // (30), for a score of 80, which is not above 80 and so yields Medium.
        val score = (matchedPatterns - 1.0) * 10.0 + uniquenessScore
        return if (floor(score) > 80.0) {
            PasswordStrength.Strong
        } else if (floor(score) > 40.0) {
            PasswordStrength.Medium
        } else {
            PasswordStrength.Weak
        }
    }
}
