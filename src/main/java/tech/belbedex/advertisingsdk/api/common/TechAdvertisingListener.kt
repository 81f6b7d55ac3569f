/*
 * Single-method listener for events of T; contravariant, so a supertype listener also fits.
 */
package tech.belbedex.advertisingsdk.api.common

fun interface TechAdvertisingListener<in T> {
    fun onEvent(event: T)
}
