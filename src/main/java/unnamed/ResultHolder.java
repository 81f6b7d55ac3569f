/*
 * HolderBase subclass that holds one MediaItem2, fixed at construction in value.
 */
package unnamed;

public final class ResultHolder extends HolderBase {
    public final MediaItem2 value;

    public ResultHolder(MediaItem2 mediaItem2) {
        this.value = mediaItem2;
    }
}
