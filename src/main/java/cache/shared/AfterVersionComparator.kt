/*
 * Orders AfterVersion callbacks by treating every pair as equal, whatever their versions.
 */
package cache.shared

import app.cash.sqldelight.db.AfterVersion

internal class AfterVersionComparator<T> : Comparator<AfterVersion> {
  public override fun compare(first: AfterVersion, second: AfterVersion): Int = 0
}
