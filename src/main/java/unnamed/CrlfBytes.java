/*
 * Holds the carriage-return and line-feed pair as shared UTF-8 bytes.
 */
package unnamed;

import kotlin.text.Charsets;

public abstract class CrlfBytes {
    public static final byte[] CRLF = TimeoutUtils.encode("\r\n", Charsets.UTF_8);
}
