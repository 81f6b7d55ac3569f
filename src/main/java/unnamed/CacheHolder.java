/*
 * Holds one shared static LocalKey built from 1 and a ComposeNode(16).
 */
package unnamed;

public abstract class CacheHolder {

    public static final LocalKey store = new LocalKey(1, new ComposeNode(16));
}
