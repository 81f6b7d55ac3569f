/*
 * Builds a set of parameterless text media types once at class load. Only text/plain is kept, in
 * PLAIN_TEXT, and getPlainText returns that same instance each time.
 */
package unnamed;

public abstract class MediaTypes {
    public static final MediaType PLAIN_TEXT;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        new MediaType("text", "*", emptyList);
        PLAIN_TEXT = new MediaType("text", "plain", emptyList);
        new MediaType("text", "css", emptyList);
        new MediaType("text", "csv", emptyList);
        new MediaType("text", "html", emptyList);
        new MediaType("text", "javascript", emptyList);
        new MediaType("text", "vcard", emptyList);
        new MediaType("text", "xml", emptyList);
        new MediaType("text", "event-stream", emptyList);
    }

    public static MediaType getPlainText() {
        return PLAIN_TEXT;
    }
}
