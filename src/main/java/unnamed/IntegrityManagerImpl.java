/*
 * Implements Play Integrity token requests. It decodes the request nonce and hands the work to the
 * client's service binder, returning the Task that this work completes. Failures found before
 * dispatch return an already failed Task: code -2 when the client has no binder and -13 when the
 * nonce cannot be decoded.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityManagerImpl implements IntegrityManager {
   public final IntegrityClient client;

   public IntegrityManagerImpl(IntegrityClient client) {
      super();
      this.client = client;
   }

   @Override
   public final Task requestIntegrityToken(IntegrityTokenRequest request) {
      IntegrityClient client = this.client;
      ServiceBinder binder = client.binder;
      if (binder == null) {
         return TaskUtils.forException(new IntegrityErrorException(-2, null));
      }
      byte[] nonce;
      try {
         // Flags value 10 is Base64.URL_SAFE | Base64.NO_WRAP, so the nonce must use the URL-safe
         // alphabet. Base64.decode throws IllegalArgumentException on bad input, which becomes
         // error -13.
         nonce = Base64.decode(request.nonce(), 10);
      } catch (IllegalArgumentException e) {
         return TaskUtils.forException(new IntegrityErrorException(-13, e));
      }
      Long cloudProjectNumber = request.cloudProjectNumber();
      client.logger.log("requestIntegrityToken(%s)", request);
      TaskSource taskSource = new TaskSource();
      // The same TaskSource is given to the request task and to binder.run. Its task is returned
      // right away and completes when the binder work finishes.
      binder.run(new IntegrityTokenRequestTask(client, taskSource, nonce, cloudProjectNumber, taskSource, request), taskSource);
      return taskSource.task;
   }
}
