/*
 * Extracts delay and padding sample counts from iTunSMPB-style text in metadata. It first scans
 * comment entries whose description is exactly "iTunSMPB". If none of them parses, it scans
 * internal entries accepted by an EntryFilter. The first text that parses sets both public fields
 * and ends the search.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ItunesGaplessParser {
    /**
     * The text must start with a space, then one skipped 8-hex-digit field, then two captured
     * ones. For example, " 00000000 00000210 00000A1C" gives delay 0x210 = 528 and padding 0xA1C =
     * 2588; any trailing text is ignored.
     */
    public static final Pattern PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * -1 in either field means no value has been parsed yet.
     */
    public int delaySamples = -1;
    public int paddingSamples = -1;

    public final boolean parseSmpb(String value) {
        Matcher matcher = PATTERN.matcher(value);
        if (matcher.find()) {
            try {
                // A field above 7FFFFFFF does not fit an int, so parseInt throws; the exception is
                // caught and the text is treated as unparsed.
                int i = Integer.parseInt(matcher.group(1), 16);
                int i2 = Integer.parseInt(matcher.group(2), 16);
                // Both zero counts as no data and leaves the fields unchanged; one nonzero value
                // is enough to accept both.
                if (i > 0 || i2 > 0) {
                    this.delaySamples = i;
                    this.paddingSamples = i2;
                    return true;
                }
            } catch (NumberFormatException e) {
            }
        }
        return false;
    }

    public final void parseGapless(MediaMetadata metadata) {
        FrozenListBuilder commentBuilder = FrozenList.builder();
        MetadataEntry[] entries = metadata.entries;
        int length = entries.length;
        for (int i = 0; i < length; i++) {
            MetadataEntry entry = entries[i];
            MetadataEntry match = null;
            if (CommentEntry.class.isAssignableFrom(entry.getClass())) {
                CommentEntry comment = CommentEntry.class.cast(entry);
                if (comment.description.equals("iTunSMPB")) {
                    match = comment;
                }
            }
            if (match != null) {
                commentBuilder.add(match);
            }
        }
        // The first comment that parses wins, and the internal-entry pass is skipped.
        FrozenListIterator commentIterator = commentBuilder.build().listIterator(0);
        while (commentIterator.hasNext()) {
            if (parseSmpb(((CommentEntry) commentIterator.next()).text)) {
                return;
            }
        }
        // fall back to internal frames when no comment carried usable gapless info
        EntryPredicate predicate = new EntryFilter(2);
        FrozenListBuilder internalBuilder = FrozenList.builder();
        MetadataEntry[] entries2 = metadata.entries;
        int length2 = entries2.length;
        for (int i2 = 0; i2 < length2; i2++) {
            MetadataEntry entry = entries2[i2];
            MetadataEntry match;
            if (InternalEntry.class.isAssignableFrom(entry.getClass())) {
                match = InternalEntry.class.cast(entry);
                // Internal entries the predicate rejects are dropped before parsing.
                if (!predicate.apply(match)) {
                    match = null;
                }
            } else {
                match = null;
            }
            if (match != null) {
                internalBuilder.add(match);
            }
        }
        FrozenListIterator internalIterator = internalBuilder.build().listIterator(0);
        // Stops at the first text that parses; if none does, the fields keep whatever they held
        // before.
        while (internalIterator.hasNext() && !parseSmpb(((InternalEntry) internalIterator.next()).text)) {
        }
    }
}
