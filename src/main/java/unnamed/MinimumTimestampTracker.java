package unnamed;

public final class MinimumTimestampTracker {
   public Timestamp minimum;
   public UpdateDispatcher delegate;

   public final void trackUpdate(CompositionLocal local, TimestampedUpdate update) {
      Timestamp timestamp = update.timestamp();
      Timestamp lower;
      // holds the lower timestamp while the update is dispatched
      if (timestamp.compareTo(this.minimum) < 0) {
         lower = timestamp;
      } else {
         lower = this.minimum;
      }

      this.minimum = lower;
      UpdateDispatcher dispatcher = this.delegate;
      dispatcher.dispatch(local, update);
      // After dispatch the minimum is the lower timestamp again, so a later update keeps the earlier minimum.
      this.minimum = lower;
   }
}
