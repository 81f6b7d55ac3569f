/*
 * Defines three distinct shared Sentinel instances as static constants extending SentinelBase.
 */
package unnamed;

public final class Sentinel extends SentinelBase {
    public static final Sentinel FIRST = new Sentinel();
    public static final Sentinel SECOND = new Sentinel();
    public static final Sentinel THIRD = new Sentinel();
}
