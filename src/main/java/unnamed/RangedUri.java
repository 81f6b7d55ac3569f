/*
 * Holds a range of a URI reference as a start and a length, where a length of -1 is carried
 * through merges as open-ended. attemptMerge joins two ranges that resolve to the same URI and
 * touch end to end. equals, a cached hashCode and toString all work from start, length and the
 * reference string.
 */
package unnamed;

public final class RangedUri {
    /**
     * Cached hash, where 0 means not yet computed; a real hash of 0 is simply recomputed on each
     * call.
     */
    public int hashCodeCache;
    public final long length;
    public final String referenceUri;
    public final long start;

    public RangedUri(long start, long length, String referenceUri) {
        // A null reference is stored as empty, so equals and hashCode never see null.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Returns null unless both references resolve to the same URI against baseUri and one range
     * ends exactly where the other starts.
     */
    public final RangedUri attemptMerge(RangedUri other, String baseUri) {
        String resolvedUri = UriResolver.resolve(baseUri, this.referenceUri);
        // Example: this (0, 100) with other (100, 50) gives (0, 150), and other (100, -1) gives
        // (0, -1). If instead other (0, 100) ends at this start 100, the result starts at 0. A -1
        // length on the range that would come first rules out that order. The merged range carries
        // the resolved URI, not the raw reference.
        return (other == null || !resolvedUri.equals(UriResolver.resolve(baseUri, other.referenceUri))) ? null : (this.length == -1 || this.start + this.length != other.start) ? (other.length == -1 || other.start + other.length != this.start) ? null : new RangedUri(other.start, this.length != -1 ? other.length + this.length : -1L, resolvedUri) : new RangedUri(this.start, other.length != -1 ? this.length + other.length : -1L, resolvedUri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs exactly the same class and equal start, length and reference string.
            return obj != null && RangedUri.class == obj.getClass() && this.start == ((RangedUri) obj).start && this.length == ((RangedUri) obj).length && this.referenceUri.equals(((RangedUri) obj).referenceUri);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            // The longs are cast to int, so only their low 32 bits feed the hash.
            this.hashCodeCache = this.referenceUri.hashCode() + ((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31);
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RangedUri(referenceUri=");
        builder.append(this.referenceUri);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", length=");
        // The output has the form RangedUri(referenceUri=a, start=0, length=100).
        return CommonHelpers.appendAndBuild(builder, this.length, ")");
    }
}
