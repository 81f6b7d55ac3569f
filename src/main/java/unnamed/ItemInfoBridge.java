/*
 * An empty final subclass of BaseBridge, adding no fields or methods.
 */
package unnamed;

public final class ItemInfoBridge extends BaseBridge {}
