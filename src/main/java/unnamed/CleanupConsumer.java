/*
 * Runs one of three cleanups when a result is delivered, chosen by kind. Kind 0 releases a Surface
 * and its SurfaceTexture. Kind 1 and any other value close a Resource and release the Surface a
 * pipeline held for it. The delivered value is cast but never read.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class CleanupConsumer implements ResultConsumer {
   public final int kind;
   public final Object first;
   public final Object second;

   public CleanupConsumer(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void accept(Object o) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Surface surface = (Surface) first;
            SurfaceTexture surfaceTexture = (SurfaceTexture) second;
            SurfaceResult result = (SurfaceResult) o;
            surface.release();
            surfaceTexture.release();
            return;
         }
         // Cases 1 and default take the same steps; they differ only in casting first to Pipeline2
         // or Pipeline.
         case 1: {
            Pipeline2 pipeline2 = (Pipeline2) first;
            Resource resource = (Resource) second;
            OutputEvent event = (OutputEvent) o;
            resource.close();
            Surface surface = (Surface) pipeline2.surfaces.remove(resource);
            // If the pipeline held no surface for this resource, the close above is the only
            // effect; the session is not touched.
            if (surface != null) {
               Session session = pipeline2.session;
               // The session's context and display are both checked before the surface is handed
               // to releaseSurface with the flag true.
               Preconditions.verifyCurrent(session.context, true);
               Preconditions.verifyValid(session.display);
               session.releaseSurface(surface, true);
            }
            return;
         }
         default: {
            Pipeline pipeline = (Pipeline) first;
            Resource resource = (Resource) second;
            OutputEvent event = (OutputEvent) o;
            resource.close();
            Surface surface = (Surface) pipeline.surfaces.remove(resource);
            if (surface != null) {
               Session session = pipeline.session;
               Preconditions.verifyCurrent(session.context, true);
               Preconditions.verifyValid(session.display);
               session.releaseSurface(surface, true);
            }
            return;
         }
      }
   }
}
