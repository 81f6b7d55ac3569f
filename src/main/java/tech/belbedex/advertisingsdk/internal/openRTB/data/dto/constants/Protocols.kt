/*
 * Each constant pairs a protocol with its integer code; the codes skip 1 and 4.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.constants

// Supported VAST/DAAST protocols.
enum class Protocols(val value: Int) {
    VAST_2_0(2),
    VAST_3_0(3),
    VAST_2_0_WRAPPERS(5),
    VAST_3_0_WRAPPER(6),
    VAST_4_0(7),
    VAST_4_0_WRAPPER(8),
    DAAST_1_0(9),
    DAAST_1_0_WRAPPERS(10)
}
