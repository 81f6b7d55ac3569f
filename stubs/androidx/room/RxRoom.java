// Stand-in for androidx.room:room-rxjava2's RxRoom (not served): the Rx streams Room's generated DAOs return.
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
  private RxRoom() {
  }

  /**
   * Runs the query now and again each time one of the tables changes, for as long as it is
   * subscribed.
   */
  public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
      String[] tableNames, Callable<T> callable) {
    return createObservable(database, inTransaction, tableNames, callable)
        .toFlowable(BackpressureStrategy.LATEST);
  }

  public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction,
      String[] tableNames, Callable<T> callable) {
    return Observable.create(emitter -> {
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          emit(emitter, database, inTransaction, callable);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
      emit(emitter, database, inTransaction, callable);
    });
  }

  public static <T> Single<T> createSingle(Callable<T> callable) {
    return Single.fromCallable(callable);
  }

  private static <T> void emit(io.reactivex.ObservableEmitter<T> emitter, RoomDatabase database,
      boolean inTransaction, Callable<T> callable) {
    if (emitter.isDisposed()) {
      return;
    }
    try {
      // The query runs on the calling thread: the subscriber's thread at first, then the
      // invalidation tracker's. Room's own RxRoom moves it onto the database's query or
      // transaction executor.
      T value = inTransaction ? database.runInTransaction(callable) : callable.call();
      if (value != null) {
        emitter.onNext(value);
      }
    } catch (Exception e) {
      emitter.tryOnError(e);
    }
  }
}
