package ru.renrevia.feature.core.domain.usecase

/**
 * Declares no members; each implementation defines its own invoke signature.
 */
interface UseCase<in Params, out Result>
