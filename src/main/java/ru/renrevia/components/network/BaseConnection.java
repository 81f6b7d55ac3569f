/*
 * Abstract network contract: POST a body and get a ConnectionModel back; disconnect connections.
 */
package ru.renrevia.components.network;

import java.net.HttpURLConnection;

public abstract class BaseConnection {

    public abstract ConnectionModel makePostConnection(String postData);
    public abstract void disconnect(HttpURLConnection httpURLConnection);
}
