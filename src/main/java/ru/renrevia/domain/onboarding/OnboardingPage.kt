/*
 * Carries a page number; as a non-data class, equality compares references.
 */
package ru.renrevia.domain.onboarding

class OnboardingPage(
    val pageNumber: Int
)
