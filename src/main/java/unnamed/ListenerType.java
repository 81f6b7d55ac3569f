/*
 * Two shared ListenerType instances, first and second, which differ only by identity.
 */
package unnamed;

public final class ListenerType extends ListenerBase {
	public static final ListenerType first = new ListenerType();
	public static final ListenerType second = new ListenerType();
}
