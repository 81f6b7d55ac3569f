/*
 * An abstract FavoritesComposables subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractContentComposable extends FavoritesComposables {}
