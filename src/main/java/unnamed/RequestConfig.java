/*
 * A mutable set of bounds, flags, color factories, an alignment and two collections. The
 * no-argument constructor gives every field a fixed starting value. copyFrom overwrites every
 * field from a RequestConfigSnapshot; it takes its own copies of the two collections and shares
 * all other references.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class RequestConfig {
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int minDepth;
    public int maxDepth;

    public boolean enabled;
    public boolean visible;

    public ByteStreamFactory fillColor;
    public ByteStreamFactory strokeColor;
    public ByteStreamFactory textColor;
    public ByteStreamFactory iconColor;
    public ByteStreamFactory borderColor;
    public int minCount;
    public int maxCount;

    public ByteStreamFactory shadowColor;

    public Alignment alignment;

    public ByteStreamFactory tintColor;

    public boolean clickable;
    public ByteStreamFactory overlayColor;

    public HashMap extras;
    public HashSet keys;

    public RequestConfig() {
        // All six dimension bounds and both counts start at Integer.MAX_VALUE, and the three flags
        // start as true.
        minWidth = Integer.MAX_VALUE;
        maxWidth = Integer.MAX_VALUE;
        minHeight = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;
        minDepth = Integer.MAX_VALUE;
        maxDepth = Integer.MAX_VALUE;
        enabled = true;
        visible = true;
        ByteStreamFactoryDefaults defaults = ByteStreamFactory.DEFAULTS;
        // Every color field shares this one EmptyStreamFactory instance until it is reassigned.
        EmptyStreamFactory fillColor = EmptyStreamFactory.INSTANCE;
        this.fillColor = fillColor;
        strokeColor = fillColor;
        textColor = fillColor;
        iconColor = fillColor;
        borderColor = fillColor;
        minCount = Integer.MAX_VALUE;
        maxCount = Integer.MAX_VALUE;
        shadowColor = fillColor;
        alignment = Alignment.DEFAULT;
        tintColor = fillColor;
        clickable = true;
        overlayColor = fillColor;
        // Each object gets new collections, so two configs never share extras or keys after
        // construction.
        extras = new HashMap();
        keys = new HashSet();
    }

    public final void copyFrom(RequestConfigSnapshot snapshot) {
        minWidth = snapshot.minWidth;
        maxWidth = snapshot.maxWidth;
        minHeight = snapshot.minHeight;
        maxHeight = snapshot.maxHeight;
        minDepth = snapshot.minDepth;
        maxDepth = snapshot.maxDepth;
        enabled = snapshot.enabled;
        visible = snapshot.visible;
        strokeColor = snapshot.strokeColor;
        fillColor = snapshot.fillColor;
        textColor = snapshot.textColor;
        iconColor = snapshot.iconColor;
        borderColor = snapshot.borderColor;
        minCount = snapshot.minCount;
        maxCount = snapshot.maxCount;
        shadowColor = snapshot.shadowColor;
        alignment = snapshot.alignment;
        tintColor = snapshot.tintColor;
        clickable = snapshot.clickable;
        overlayColor = snapshot.overlayColor;
        // The set and map are copied shallowly. Adding or removing entries here leaves the
        // snapshot's collections untouched, but their elements stay shared.
        keys = new HashSet(snapshot.keys);
        extras = new HashMap(snapshot.extras);
    }

    /**
     * The marker value is ignored. Every field keeps its Java default (0, false or null), so
     * extras, keys, alignment and the colors stay null until they are set, unlike with the
     * no-argument constructor.
     */
    public RequestConfig(int marker) {
    }
}
