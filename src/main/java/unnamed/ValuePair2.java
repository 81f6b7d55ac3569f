/*
 * Immutable pair of two possibly null values, with null-safe equality, an XOR-combined hash and a
 * text form that lists both values.
 */
package unnamed;

import java.util.Objects;

public final class ValuePair2<F, S> {
  public final F first;
  public final S second;

  public ValuePair2(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ValuePair2)) {
      return false;
    }
    ValuePair2<?, ?> p = (ValuePair2<?, ?>) o;
    return Objects.equals(p.first, first) && Objects.equals(p.second, second);
  }

  @Override
  public int hashCode() {
    // XOR makes (a, b) and (b, a) hash alike, and a pair of two equal values hashes to 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
