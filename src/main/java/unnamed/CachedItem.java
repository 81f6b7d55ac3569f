/*
 * Pooled record that pairs an item key with its size along the main axis; the shared pool is
 * created with argument 12.
 */
package unnamed;

public final class CachedItem {
    public static final ItemPool POOL = new ItemPool(12);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString()
    {
        Object key = this.key;
        int mainAxisSize = this.mainAxisSize;
        return "CachedItem(key=" + key + ", mainAxisSize=" + mainAxisSize + ")";
    }
}
