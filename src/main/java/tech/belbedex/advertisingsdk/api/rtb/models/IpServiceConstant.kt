/*
 * Gives each IP lookup service a fixed integer code in value, numbered 1 through 4.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

enum class IpServiceConstant(val value: Int) {
    IP2LOCATION(1),
    NEUSTAR(2),
    MAXMIND(3),
    NETAQUITY(4)
}
