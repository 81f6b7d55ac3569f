/*
 * Collects PageJob instances for one index of a PageLoader. enqueue reads the owner's task scope
 * and context at call time. When the scope is null, the request is dropped and no job is recorded.
 */
package unnamed;

import java.util.ArrayList;

public final class PageBuffer {
   public final PageLoader owner;
   public final int index;
   public final ArrayList jobs;

   public PageBuffer(PageLoader owner, int index) {
      this.owner = owner;
      this.index = index;
      this.jobs = new ArrayList();
   }

   public final int getIndex() {
      return this.index;
   }

   public final void enqueue(int page) {
      TaskScope scope = this.owner.taskScope;
      if (scope != null) {
         TaskContext context = this.owner.taskContext;
         ArrayList jobs = this.jobs;
         PageJob job = new PageJob(scope, page, context, null);
         jobs.add(job);
      }

   }
}
