/*
 * A single shared NavigationBase instance, exposed through the INSTANCE field.
 */
package unnamed;

public final class DefaultNavigation extends NavigationBase {
    public static final DefaultNavigation INSTANCE = new DefaultNavigation();
}
