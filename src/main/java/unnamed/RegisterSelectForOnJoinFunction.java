/*
 * Singleton function reference of arity 3 that registers a select clause on a job's completion. If
 * the job has already left the incomplete state, the clause gets Unit at once. Otherwise the job
 * is started, and a SelectOnJoinHandler is attached so the clause completes when the job does. The
 * third argument is unused.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class RegisterSelectForOnJoinFunction extends FunctionReferenceBase implements ComposableFunction3 {

   public static final RegisterSelectForOnJoinFunction INSTANCE = new RegisterSelectForOnJoinFunction(3, JobStateMachine.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);


   public RegisterSelectForOnJoinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object job, Object select, Object param) {
      JobStateMachine jobState = (JobStateMachine)job;
      SelectClause clause = (SelectClause)select;
      AtomicReferenceFieldUpdater stateUpdater = JobStateMachine.stateUpdater;

      while(true) {
         Object state = jobState.getState();
         // A job that is no longer incomplete needs no waiting, so the clause result is set
         // directly and no handler is registered.
         if(!(state instanceof IncompleteState)) {
            clause.result = Unit.INSTANCE;
         } else {
            // A negative result means the state changed concurrently; retry.
            if(jobState.startInternal(state) < 0) {
               continue;
            }

            // The true flag is passed to invokeOnCompletion along with the handler. The returned
            // handle is kept on the clause so the registration can be disposed of later.
            clause.disposable = JobCompletions.invokeOnCompletion(jobState, true, new SelectOnJoinHandler(jobState, clause));
         }

         return Unit.INSTANCE;
      }
   }
}
