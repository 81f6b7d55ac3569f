/*
 * Serializable search parameters built through a presence mask: bit 1 sets page, bit 2 sets offset
 * and bit 4 sets query. An absent field becomes null, except offset, which becomes 0; for example,
 * present 5 keeps page and query and sets offset to 0.
 */
package unnamed;

@Serializable
public final class SearchRequest {
    public static final SearchRequestCompanion Companion = new SearchRequestCompanion();
    public final Integer page;
    public final Integer offset;
    public final String query;

    public SearchRequest(int present, Integer page, Integer offset, String query) {
        if ((present & 1) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((present & 2) == 0) {
            this.offset = 0;
        } else {
            this.offset = offset;
        }
        if ((present & 4) == 0) {
            this.query = null;
            return;
        }
        this.query = query;
    }
}
