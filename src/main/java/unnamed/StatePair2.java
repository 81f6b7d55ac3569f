/*
 * Abstract AwaitDurationState exposing one primary and one secondary state through two getters.
 */
package unnamed;

public abstract class StatePair2 implements AwaitDurationState {
    public abstract PrimaryState getPrimary();

    public abstract SecondaryState getSecondary();
}
