/*
 * A Frame whose convert returns its float argument unchanged.
 */
package unnamed;

public final class IdentityConverter implements Frame {
    @Override
    public final float convert(float f) {
        return f;
    }
}
