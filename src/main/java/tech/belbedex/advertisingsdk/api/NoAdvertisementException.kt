/*
 * An Exception subclass that carries only a message and no cause.
 */
package tech.belbedex.advertisingsdk.api

class NoAdvertisementException(message: String) : Exception(message)
