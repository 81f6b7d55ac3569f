/*
 * Immutable grouping of an owner, a count and an expiry time stored as a long.
 */
package unnamed;

public final class TimedValue2 {
  public final ValueOwner owner;
  public final int count;
  public final long expiresAt;

  public TimedValue2(ValueOwner owner, int count, long expiresAt) {
    this.owner = owner;
    this.count = count;
    this.expiresAt = expiresAt;
  }
}
