/*
 * Gives each way a location was obtained an integer code in value, from 1 to 3.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

enum class LocationSourceTypeConstant(val value: Int) {
    GPS(1),
    IP_ADDRESS(2),
    USER_PROVIDED(3),
}
