/*
 * Wraps a RoundedBounds and precomputes a rounded-rectangle ShapePath only when
 * ComposeUpdater.isSimpleRect reports the bounds are not simple; otherwise cachedRecord is null.
 * toSnapshot copies the four edges into a FocusRect. Equality and hash code depend only on the
 * payload, never on the cached path.
 */
package unnamed;

public final class SettingsWrapper extends ResultUtils
{
    public final RoundedBounds payload;
    public final ShapePath cachedRecord;
    
    public SettingsWrapper(final RoundedBounds payload) {
        this.payload = payload;
        ShapePath cachedRecord;
        if (!ComposeUpdater.isSimpleRect(payload)) {
            cachedRecord = ShapePaths.create();
            ShapePath.addRoundRect(cachedRecord, payload);
        }
        else {
            cachedRecord = null;
        }
        this.cachedRecord = cachedRecord;
    }
    
    @Override
    public final FocusRect toSnapshot() {
        return new FocusRect(this.payload.left, this.payload.top, this.payload.right, this.payload.bottom);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SettingsWrapper && this.payload.equals(((SettingsWrapper)o).payload));
    }
    
    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }
}
