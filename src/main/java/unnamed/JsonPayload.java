/*
 * A final JSONObject subclass that adds no members and behaves as a plain JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
