/*
 * UI event that carries a single name string, read through getName.
 */
package unnamed;

public final class NamedThing extends UiEvent {

    public final String name;

    public NamedThing(String s)
    {
        name = s;
    }

    public final String getName()
    {
        return name;
    }
}
