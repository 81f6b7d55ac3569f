/*
 * Holds a bundle's header, spec, name and two lists, and stores the items list as whatever
 * ByteStreamFactory.l returns for it.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBundle {
  public final BundleHeader header;
  public final ByteStreamFactory items;
  public final BundleSpec meta;

  public final String name;
  public final ArrayList entries;
  public final ArrayList extras;

  // The last two lists are accepted but not kept.
  public ItemBundle(
      BundleHeader header,
      ArrayList items,
      BundleSpec spec,
      String name,
      ArrayList entries,
      ArrayList extras,
      ArrayList ignoredFirst,
      ArrayList ignoredSecond) {
    this.header = header;
    // Only items is converted. entries and extras keep references to the caller's lists, so later
    // changes the caller makes to them show up here.
    this.items = ByteStreamFactory.l(items);
    this.meta = spec;
    this.name = name;
    this.entries = entries;
    this.extras = extras;
  }
}
