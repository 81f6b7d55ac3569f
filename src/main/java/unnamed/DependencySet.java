/*
 * A component dependency that keeps the given set exactly as passed in.
 */
package unnamed;

import java.util.Set;

public final class DependencySet implements ComponentDependency {

   public final Set entries;


   public DependencySet(Set entries) {
      this.entries = entries;
   }
}
