package unnamed

import java.io.Serializable

/**
 * value holds either a T or a Failure; anything else, null included, counts as success.
 */
@JvmInline
public value class Result<out T>(
    public val value: Any?
) : Serializable {
    /**
     * Returns `true` if this instance holds a value rather than a [Failure].
     */
    public val isSuccess: Boolean get() = value !is Failure

    /**
     * Returns the wrapped [Throwable] if this instance holds a [Failure], or `null`
     * if it is [success][isSuccess].
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    public companion object
}
