/*
 * Callback interface whose onChanged takes a SizedSurfaceRequest.
 */
package unnamed;

public interface Listener {
   void onChanged(SizedSurfaceRequest request);
}
