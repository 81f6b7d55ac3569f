package tech.belbedex.advertisingsdk.api.common

/**
 * Declared as a fun interface, so callers can pass a lambda.
 */
fun interface TechAdvertisingListener<T> {
    fun onEvent(event: T)
}
