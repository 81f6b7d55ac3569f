/*
 * Serializable wrapper for a Throwable whose equality and hash delegate to the cause.
 */
package unnamed

import java.io.Serializable

class Failure(val cause: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && cause == other.cause

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Failure($cause)"
}
