package tech.belbedex.advertisingsdk.internal.common

/**
 * A repository's failure; the cause is the exception that stopped the request.
 */
internal class RepositoryException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
