/*
 * Abstract BaseList that also carries the RandomAccess and ListMarker markers.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, ListMarker {}
