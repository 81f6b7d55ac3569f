/*
 * Tears down a service connection in one of two ways chosen by kind. Kind 0 unlinks the death
 * recipient from the binder and forgets the service. Every other kind releases one pending call
 * under the client's lock, and unbinds only when no calls remain.
 */
package unnamed;

public final class BindingCleanup extends GuardedTask {
    public final int kind;
    public final Object owner;

    public BindingCleanup(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Kind 0 expects owner to be a ServiceDeathRecipient; every other kind expects owner to be
        // the ServiceClient itself.
        switch (kind) {
            case 0: {
                ServiceClient serviceClient = ((ServiceDeathRecipient) owner).client;
                serviceClient.logger.log("unlinkToDeath");
                ((BinderWrapper) serviceClient.service).binder.unlinkToDeath(serviceClient.deathRecipient, 0);
                serviceClient.service = null;
                serviceClient.bound = false;
                return;
            }
            default: {
                ServiceClient serviceClient = (ServiceClient) owner;
                synchronized (serviceClient.lock) {
                    ServiceClient serviceClient2 = (ServiceClient) owner;
                    // The decrement runs only while the count is positive. For example, 2 drops to
                    // 1 and keeps the connection open, 1 drops to 0 and unbinds, and 0 or below
                    // unbinds without decrementing.
                    if (serviceClient2.pendingCalls.get() <= 0 || serviceClient2.pendingCalls.decrementAndGet() <= 0) {
                        ServiceClient serviceClient3 = (ServiceClient) owner;
                        if (serviceClient3.service != null) {
                            serviceClient3.logger.log("Unbind from service.");
                            serviceClient3.context.unbindService(serviceClient3.connection);
                            serviceClient3.bound = false;
                            serviceClient3.service = null;
                            serviceClient3.connection = null;
                        }
                        // afterUnbind runs even when no service was bound.
                        serviceClient3.afterUnbind();
                    } else {
                        serviceClient2.logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
            }
        }
    }
}
