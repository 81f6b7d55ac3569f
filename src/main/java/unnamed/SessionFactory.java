/*
 * Opens a SessionHandle from a session request and image options.
 */
package unnamed;

public interface SessionFactory {
    SessionHandle open(SessionRequest request, ImageOptions imageOptions);
}
