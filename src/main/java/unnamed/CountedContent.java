/*
 * Pairs a SectionData with an int count, both fixed at construction and exposed through getters,
 * on top of CountedBase.
 */
package unnamed;

public final class CountedContent extends CountedBase
{

    public final int count;
    public final SectionData content;

    public CountedContent(SectionData content, int count)
    {
        super();
        this.content = content;
        this.count = count;
    }

    public final SectionData getContent()
    {
        return content;
    }

    public final int getCount()
    {
        return count;
    }
}
