/*
 * Four scheduling states, declared from IGNORED through IMMINENT.
 */
package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    private ScheduleState(){

    }
}
