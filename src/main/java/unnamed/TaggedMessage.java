/*
 * UI message carrying a text together with a FilterParams response.
 */
package unnamed;

public final class TaggedMessage extends UiMessage {
    public final String message;
    public final FilterParams response;

    public TaggedMessage(FilterParams response, String message) {
        super();
        this.response = response;
        this.message = message;
    }
}
