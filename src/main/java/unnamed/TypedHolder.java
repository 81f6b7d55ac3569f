/*
 * Holds one MediaItem2 given at construction and returned by getValue.
 */
package unnamed;

public final class TypedHolder extends TypedHolderBase {
  public final MediaItem2 value;

  public final MediaItem2 getValue() {
    return this.value;
  }

  public TypedHolder(MediaItem2 value) {
    this.value = value;
  }
}
