/*
 * Holds a source's content, options and type code. toString prints the content and then names the
 * code: 1 as Document, 2 as RenderOptions, and any other value as null.
 */
package unnamed;

public final class RenderSource {
    @Override
    public final String toString() {
        SourceContent content = this.content;
        StringBuilder sb = new StringBuilder();
        sb.append(content);
        sb.append(" {...} (src=");
        int i = this.sourceType;
        sb.append(i != 1 ? i != 2 ? "null" : "RenderOptions" : "Document");
        sb.append(")");
        return sb.toString();
    }

    public SourceOptions options;
    public int sourceType;
    public SourceContent content;
}
