/*
 * Holds a navigation direction with a tag string; a null tag throws when the object is built.
 */
package unnamed;

public final class TaggedValue extends TaggedBase {
    public final NavigationDirection value;
    public final String tag;

    public TaggedValue(NavigationDirection value, String tag) {
        super();
        tag.getClass();
        this.value = value;
        this.tag = tag;
    }
}
