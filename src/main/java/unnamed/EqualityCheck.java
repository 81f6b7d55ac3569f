/*
 * Single-method interface that decides whether two arbitrary objects count as equal.
 */
package unnamed;

public interface EqualityCheck {
	boolean areEqual(Object a, Object b);
}
