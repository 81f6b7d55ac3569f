/*
 * Result of one request: whether the server answered, whether it failed, an error code and the
 * response text. ErrorCode holds an HTTP status or a Contract.Errors value and stays 0 when no
 * error is set. Response is null until setResponse is called.
 */
package ru.renrevia.components.network;

public class ConnectionModel {
    /**
     * Boxed Booleans start at false, so the getters never return null unless a setter passes null.
     */
    private Boolean isConnection = false;
    private Boolean isError = false;
    private int ErrorCode;
    private String Response;
    public Boolean getConnection() {
        return isConnection;
    }

    public void setConnection(Boolean connection) {
        isConnection = connection;
    }

    public Boolean getError() {
        return isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getResponse() {
        return Response;
    }

    public void setResponse(String response) {
        Response = response;
    }
}
