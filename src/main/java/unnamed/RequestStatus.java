/*
 * Lists the four states a request can be in, UNKNOWN included.
 */
package unnamed;

public enum RequestStatus {
    NEW,
    APPROVED,
    DELETED,
    UNKNOWN;

    RequestStatus() {
    }
}
