/*
 * Under the service's lock, registers its pending request with the service, attaches a completion
 * listener to it, counts the connection and starts connecting with the stored callback.
 */
package unnamed;

public final class ServiceConnectTask extends TaskBase {
    public final ServiceClient service;
    public final PendingRequest taskSource;
    public final ConnectionCallback callback;

    public ServiceConnectTask(ServiceClient service, PendingRequest taskSource, PendingRequest request, ConnectionCallback callback) {
        super(taskSource);
        this.service = service;
        this.taskSource = request;
        this.callback = callback;
    }

    @Override
    public final void connect() {
        synchronized (service.lock) {
            ServiceClient service = this.service;
            PendingRequest source = taskSource;
            service.pendingRequests.add(source);
            source.task.addOnCompleteListener(
                    new CompleteListener(9, service, source));

            // getAndIncrement returns the previous count. A count already above zero only adds a
            // log line, and startConnection runs either way.
            if (service.connectionCount.getAndIncrement() > 0) {
                service.logger.log("Already connected to the service.");
            }
            ServiceClient.startConnection(service, callback);
        }
    }
}
