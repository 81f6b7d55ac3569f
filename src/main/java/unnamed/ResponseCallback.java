/*
 * Receives the outcome of an HTTP call: either a response or an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {
    void onResponse(HttpCall httpCall, HttpResponse httpResponse);

    void onFailure(HttpCall httpCall, IOException exception);
}
