/*
 * Common suspend contract for use cases, called like a function with one params object.
 */
package ru.renrevia.domain.usecases

interface UseCase<in Params, out Result> {
    suspend operator fun invoke(params: Params): Result
}
