package ru.renrevia.domain.vitamins

/**
 * Holds no state, so instances differ only by identity under equals.
 */
class UserVitaminLogModelVT {
}
