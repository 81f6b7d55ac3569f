/*
 * Call contract: cancel, finish, report an IOException failure, expose a response body.
 */
package unnamed;

import java.io.IOException;

public interface NetworkCall {
    void cancel();

    void finish();
    void fail(ObservedOwner observedOwner, IOException ioe);

    ProxyRoute getResponseBody();
}
