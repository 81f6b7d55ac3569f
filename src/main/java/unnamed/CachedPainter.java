/*
 * Draws a shadow through a ShadowPainter taken from a shared ShadowCache, or built and stored
 * there on a miss, keyed by source, draw size, layout direction, density and shadow settings.
 * Alpha and color filter set through b and e stay on the instance and are applied on each draw in
 * i, which shifts the canvas by the offset packed in shadow.b around the painter call.
 */
package unnamed;

public final class CachedPainter extends vt7 {
    public final ShadowCache cache;
    public k62 colorFilter;
    public final mba shadow;
    public final rba source;
    /**
     * Multiplied with the painter's shadow e value at draw time; 1.0f leaves that value unchanged.
     */
    public float alpha = 1.0f;

    public CachedPainter(rba source, mba shadow, ShadowCache cache) {
        this.source = source;
        this.shadow = shadow;
        this.cache = cache;
        r26 layoutDirection = r26.Ltr;
    }

    @Override
    public final void b(float value) {
        alpha = value;
    }

    @Override
    public final void e(k62 colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long h() {
        return 9205357640488583168L;
    }

    @Override
    public final void i(bf3 drawScope) {
        ShadowCache cache = this.cache;
        rba source = this.source;
        long size = drawScope.h();
        r26 layoutDirection = drawScope.getLayoutDirection();
        mba shadow = this.shadow;
        ShadowPainter painter;
        // Reuse the painter cached for the same shape, size, direction, density and shadow.
        synchronized (cache) {
            br key = (br) cache.c;
            if (key == null) {
                key = new br(z97.n, 0L, r26.Ltr, 1.0f, null);
                cache.c = key;
            }
            // The shared key is refilled in place, so a lookup does not build a new key.
            key.a = source;
            key.b = size;
            key.c = layoutDirection;
            key.d = drawScope.b();
            // The key's shadow is rebuilt with 0L as its second argument, while shadow.b is
            // applied below by translating the canvas.
            key.e = new mba(shadow.a, 0L, shadow.d, shadow.e, shadow.c);
            w37 entries = (w37) cache.b;
            if (entries == null) {
                entries = new w37();
                cache.b = entries;
            }
            painter = (ShadowPainter) entries.g(key);
            if (painter == null) {
                rj2 outline = source.a(size, layoutDirection, drawScope);
                painter = new ShadowPainter(shadow, outline);
                w37 currentEntries = (w37) cache.b;
                if (currentEntries == null) {
                    currentEntries = new w37();
                    cache.b = currentEntries;
                }
                rba keySource = key.a;
                long keySize = key.b;
                r26 keyDirection = key.c;
                float keyDensity = key.d;
                mba keyShadow = key.e;
                // A fresh key copy is stored, not the shared one, since the shared key is
                // rewritten on the next call and would change an entry already in the map.
                currentEntries.n(new br(keySource, keySize, keyDirection, keyDensity, keyShadow), painter);
            }
        }
        // shadow.b packs two floats: the high 32 bits give offsetX and the low 32 bits offsetY,
        // each passed through drawScope.n0.
        float offsetX = drawScope.n0(Float.intBitsToFloat((int) (this.shadow.b >> 32)));
        float offsetY = drawScope.n0(Float.intBitsToFloat((int) (this.shadow.b & 4294967295L)));
        ((jq4) drawScope.t0().b).p(offsetX, offsetY);
        // The finally block undoes the translation even if drawing throws.
        try {
            k62 colorFilter = this.colorFilter;
            long drawSize = drawScope.h();
            mba painterShadow = painter.i;
            // Example: alpha 0.5 and a shadow e of 0.8 give 0.4, which RangeUtils.b receives with
            // bounds 0 and 1.
            painter.a(drawScope, colorFilter, drawSize, painterShadow.d, RangeUtils.b(this.alpha * painterShadow.e, 0.0f, 1.0f), painter.i.c);
        } finally {
            ((jq4) drawScope.t0().b).p(-offsetX, -offsetY);
        }
    }
}
