/*
 * IOException that carries an integer error code. Every constructor sets the code, optionally
 * alongside a message and a cause.
 */
package unnamed;

import java.io.IOException;

public class PlaybackException extends IOException {
  /** The error code. */
  public final int errorCode;

  public PlaybackException(int errorCode) {
    this.errorCode = errorCode;
  }

  public PlaybackException(Exception cause, int errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }

  public PlaybackException(String message, Exception cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
