/*
 * An abstract source whose subclasses supply the current Painter state.
 */
package unnamed;

public abstract class ValueSource {

    public abstract  Painter getState();
}
