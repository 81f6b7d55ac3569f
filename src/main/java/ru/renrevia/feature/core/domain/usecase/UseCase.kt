/*
 * Single-method contract for suspending use cases called like functions.
 */
package ru.renrevia.feature.core.domain.usecase

interface UseCase<in Params, out Result> {
    suspend operator fun invoke(params: Params): Result
}
