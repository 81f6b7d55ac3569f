/*
 * Parses a line that starts with "Format:" into the column positions named layer, start, end,
 * style and text, plus the total number of columns.
 */
package unnamed;

import android.text.TextUtils;

public final class eh3 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    /**
     * The five indexes and the column count are stored in a through f, in the order of the
     * parameters.
     */
    public eh3(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int totalFieldsCount) {
        this.a = layerIndex;
        this.b = startIndex;
        this.c = endIndex;
        this.d = styleIndex;
        this.e = textIndex;
        this.f = totalFieldsCount;
    }

    /**
     * Returns null when start, end or text is missing, while layer and style stay -1 if absent.
     * For example, "Format: layer, start, end, style, text" gives 0, 1, 2, 3, 4 and a count of 5,
     * provided normalize returns those words unchanged.
     */
    public static eh3 a(String formatLine) {
        int layerIndex = -1;
        int startTimeIndex = -1;
        int endTimeIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        // ea0.j is given the prefix test. substring(7) then drops the seven characters of
        // "Format:" before splitting on commas.
        ea0.j(formatLine.startsWith("Format:"));
        String[] splitFormatLine = TextUtils.split(formatLine.substring(7), ",");
        for (int i = 0; i < splitFormatLine.length; i++) {
            String str = splitFormatLine[i];
            String key = DisplayUtils.normalize(str.trim());
            // The hash picks a candidate key and equals confirms it. Unknown names are ignored,
            // and when a name repeats, the last index wins.
            switch (key.hashCode()) {
                case 100571:
                    if (key.equals("end")) {
                        endTimeIndex = i;
                        break;
                    } else {
                        break;
                    }
                case 3556653:
                    if (key.equals("text")) {
                        textIndex = i;
                        break;
                    } else {
                        break;
                    }
                case 102749521:
                    if (key.equals("layer")) {
                        layerIndex = i;
                        break;
                    } else {
                        break;
                    }
                case 109757538:
                    if (key.equals("start")) {
                        startTimeIndex = i;
                        break;
                    } else {
                        break;
                    }
                case 109780401:
                    if (key.equals("style")) {
                        styleIndex = i;
                        break;
                    } else {
                        break;
                    }
            }
        }
        if (startTimeIndex == -1 || endTimeIndex == -1 || textIndex == -1) {
            return null;
        }
        return new eh3(layerIndex, startTimeIndex, endTimeIndex, styleIndex, textIndex, splitFormatLine.length);
    }
}
