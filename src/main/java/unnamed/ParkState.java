/*
 * Five named states whose ordinals follow declaration order, CPU_ACQUIRED (0) to TERMINATED (4).
 */
package unnamed;

public enum ParkState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
