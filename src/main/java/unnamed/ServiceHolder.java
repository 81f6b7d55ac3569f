/*
 * Holds one ServiceCall, which BackgroundTask case 8 runs via execute.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceCall service;

    public ServiceHolder(ServiceCall service) {
        this.service = service;
    }
}
