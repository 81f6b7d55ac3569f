/*
 * Coroutine that saves and restores thread context elements around each resumption, using a
 * per-thread ThreadLocal that holds a context paired with its old value. The constructor records a
 * pair when the continuation's interceptor is not a TaskDispatcher3. afterResume and
 * cleanupAfterSuspend first restore that saved pair, then apply the continuation's context for the
 * resumed call. Because the holder is a ThreadLocal, a pair saved on one thread is seen and
 * cleared only on that thread.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCoroutine extends ScopedCoroutine {

   /**
    * Set once a pair has been saved. Volatile so other threads see it, even though the pair itself
    * stays on the saving thread.
    */
   private volatile boolean threadLocalIsSet;
   public final ThreadLocal contextHolder;


   public ThreadLocalCoroutine(CoroutineContinuation continuation, CoroutineContext context) {
      // UndispatchedKey is added only when it is absent, so the context passed to the superclass
      // always contains it.
      super(continuation, context.get(UndispatchedKey.INSTANCE) == null?context.plus(UndispatchedKey.INSTANCE):context);
      this.contextHolder = new ThreadLocal();
      if(!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof TaskDispatcher3)) {
         // Updating and then restoring at once leaves the thread unchanged but captures the old
         // value that restoring will need later.
         Object oldValue = ThreadContexts.update(context, null);
         ThreadContexts.restore(context, oldValue);
         this.saveThreadLocal(context, oldValue);
      }
   }

   @Override
   public void afterResume(Object state) {
      this.restoreThreadLocal();
      Object result = CompletionStates.recoverResult(state);
      CoroutineContinuation continuation = this.continuation;
      CoroutineContext context = continuation.getContext();
      Object oldValue = ThreadContexts.update(context, null);
      ThreadLocalCoroutine undispatched;
      // NO_THREAD_ELEMENTS means the context installed nothing, so there is no undispatched
      // completion to look for.
      if(oldValue == ThreadContexts.NO_THREAD_ELEMENTS) {
         undispatched = null;
      } else {
         undispatched = CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue);
      }

      try {
         continuation.resumeWith(result);
      } finally {
         // The finally block restores the context even if resumeWith throws. It is skipped only
         // when an undispatched completion reports that it has already handled restoring.
         if(undispatched == null || undispatched.shouldRestoreContext()) {
            ThreadContexts.restore(context, oldValue);
         }

      }

   }

   public boolean shouldRestoreContext() {
      boolean cleared;
      // The result is false only when a pair was once saved but is now missing on this thread,
      // which means restoreThreadLocal already ran. The remove call also drops any leftover pair
      // so it cannot be restored twice.
      if(this.threadLocalIsSet && this.contextHolder.get() == null) {
         cleared = true;
      } else {
         cleared = false;
      }

      this.contextHolder.remove();
      return cleared ^ true;
   }

   public void restoreThreadLocal() {
      if(this.threadLocalIsSet) {
         Pair saved = (Pair)this.contextHolder.get();
         if(saved != null) {
            ThreadContexts.restore((CoroutineContext)saved.getFirst(), saved.getSecond());
         }

         // The holder is cleared after restoring, so a later restoreThreadLocal or
         // shouldRestoreContext on this thread sees nothing saved.
         this.contextHolder.remove();
      }

   }

   public void saveThreadLocal(CoroutineContext context, Object oldValue) {
      // The flag is set before the pair is stored, so any reader that finds a pair also sees the
      // flag as true.
      this.threadLocalIsSet = true;
      this.contextHolder.set(new Pair(context, oldValue));
   }

   @Override
   public void cleanupAfterSuspend() {
      this.restoreThreadLocal();
   }
}
