/*
 * Maps each gender choice to a one-letter code in value: M, F or O.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

enum class GenderConstant(val value: String) {
    MALE("M"),
    FEMALE("F"),
    OTHER("O")
}
