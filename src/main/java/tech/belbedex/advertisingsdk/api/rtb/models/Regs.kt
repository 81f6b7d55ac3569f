/*
 * Carries the regulation signals as integers: coppa may be null, but gdpr must always be given.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class Regs(
    val coppa: Int? = null,
    val gdpr: Int
)
