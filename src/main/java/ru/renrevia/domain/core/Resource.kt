package ru.renrevia.domain.core

/**
 * The older repositories' result: the loaded data, or the error the load failed with.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val exception: Throwable) : Resource<Nothing>()
}

/**
 * The older callers' view of a resource as a Kotlin Result.
 */
fun <T> Resource<T>.toResult(): Result<T> = when (this) {
    is Resource.Success -> Result.success(data)
    is Resource.Error -> Result.failure(exception)
}
