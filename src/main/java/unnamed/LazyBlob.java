/*
 * Holds bytes, a size and a provider function; bytes and size may be null, but getClass throws
 * NullPointerException on a null provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyBlob {
    public final byte[] bytes;
    public final Long size;
    public final Function0 provider;

    public LazyBlob(byte[] bytes, Function0 provider, Long size) {
        provider.getClass();
        this.bytes = bytes;
        this.size = size;
        this.provider = provider;
    }
}
