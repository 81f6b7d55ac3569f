/*
 * Client for the SMS retriever service. It supplies the service interface descriptor, the start
 * action string, a feature array, a fixed integer and a true flag through its overrides. The base
 * class is given the context, looper, API code, settings and callbacks unchanged. a turns a bound
 * IBinder into the service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverClient extends com.google.android.gms.common.internal.a {

   @Override
   public final ApiFeature[] d() {
      // Returns the shared SmsRetrieverHelper.retrieverOptions array itself, not a copy.
      return SmsRetrieverHelper.retrieverOptions;
   }

   @Override
   public final int f() {
      return 12451000;
   }

   @Override
   public final String i() {
      // This descriptor must match the string used in queryLocalInterface below.
      return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
   }

   @Override
   public final String j() {
      return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
   }

   @Override
   public final boolean p() {
      return true;
   }

   public SmsRetrieverClient(Context context, Looper looper, int apiCode, GmsClientSettings settings, GmsConnectionCallbacks callbacks, GmsConnectionFailedListener failedListener) {
      super(context, looper, apiCode, settings, callbacks, failedListener);
   }

   @Override
   public final IInterface a(IBinder binder) {
      // A null binder yields null instead of a proxy.
      if(binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
         // A binder from the same process may already return a SmsRetrieverServiceProxy, which is
         // reused; any other binder is wrapped in a new proxy.
         if(local instanceof SmsRetrieverServiceProxy) {
            return (SmsRetrieverServiceProxy)local;
         } else {
            SmsRetrieverServiceProxy proxy = new SmsRetrieverServiceProxy(binder);
            return proxy;
         }
      }
   }
}
