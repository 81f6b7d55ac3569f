/*
 * Provides two Variant instances, Primary and Secondary, that differ only by identity.
 */
package unnamed;

public final class DefaultVariant extends Variant {

    public static final DefaultVariant Primary = new DefaultVariant();

    public static final DefaultVariant Secondary = new DefaultVariant();
}
