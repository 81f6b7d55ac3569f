/*
 * Three constants whose ordinals 0, 1 and 2 follow declaration order.
 */
package unnamed;

public enum EnterExitPhase {
    PreEnter,
    Visible,
    PostExit
}
