/*
 * Stands in for a native crash-session component that may become available later. The constructor
 * registers a callback on the registry. Until delegate holds a value, the getter returns the
 * shared no-op binder and both query methods return false. Opening a session is never done
 * directly: a NativeSessionOpener is queued on the registry, so it runs through the registry's
 * whenAvailable mechanism.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionDeferrer {

   public static final SpacerBinder NO_OP_DELEGATE = new SpacerBinder(14);
   /**
    * Starts as null. While it stays null, every query falls back to its default answer.
    */
   public final AtomicReference delegate;
   public final DeferredComponent deferredRegistry;


   public NativeSessionDeferrer(DeferredComponent registry) {
      this.delegate = new AtomicReference((Object)null);
      this.deferredRegistry = registry;
      registry.whenAvailable(new IndexedCallback(3, this));
   }

   public final SpacerBinder getDelegateOrDefault() {
      NativeSessionDeferrer current = (NativeSessionDeferrer)this.delegate.get();
      if(current == null) {
         return NO_OP_DELEGATE;
      }

      // When a delegate is present, the call is forwarded to it, so the answer comes from that
      // object rather than the no-op default.
      return current.getDelegateOrDefault();
   }

   public final boolean hasDeferredSession() {
      NativeSessionDeferrer current = (NativeSessionDeferrer)this.delegate.get();
      boolean result;
      if(current != null && current.hasDeferredSession()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isDeferredSessionOpen() {
      NativeSessionDeferrer current = (NativeSessionDeferrer)this.delegate.get();
      boolean result;
      if(current != null && current.isDeferredSessionOpen()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void deferOpenSession(String sessionId, long startedAt, SessionMetadata metadata) {
      String message = MiscUtils.concatTwo("Deferring native open session: ", sessionId);
      // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled for
      // this tag.
      if(Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }

      // The session id, start time and metadata are captured now, so the open uses these values
      // even if it runs later.
      NativeSessionOpener opener = new NativeSessionOpener(sessionId, startedAt, metadata);
      this.deferredRegistry.whenAvailable(opener);
   }
}
