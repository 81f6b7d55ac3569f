/*
 * Contract for a per-tag policy: a tag name, sets of allowed, blocked and ignored tags,
 * presentation attributes, and allowed attributes.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ElementPolicy {
    Set getAllowedTags();

    Set getBlockedTags();

    Set getIgnoredTags();

    Set getPresentationAttributes();

    String getTagName();

    /**
     * Allowed attributes can be set here but have no getter in this interface.
     */
    void setAllowedAttributes(HashSet hashSet);

    void setAllowedTags(HashSet hashSet);

    void setBlockedTags(HashSet hashSet);

    void setIgnoredTags(HashSet hashSet);

    void setTagName(String str);
}
