/*
 * Declares one method, getCameraXConfig, which takes no arguments and returns an xj1.
 */
package unnamed;

public interface CameraXConfigProvider {
    public abstract xj1 getCameraXConfig();
}
