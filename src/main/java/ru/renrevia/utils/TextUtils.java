/*
 * Stateless helpers for highlighting a search word. One builds a vowel-tolerant pattern, one finds
 * the spelling a line actually contains, one locates a substring, and one colors a range.
 */
package ru.renrevia.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.renrevia.R;

public class TextUtils {


    /**
     * Returns {start, end} with end exclusive, or {-1, -1} if sub is absent. For example,
     * "аспирин" with "пир" gives {2, 5}, and an empty sub gives {0, 0}.
     */
    public int[] GetSubstringPosition(String sourse, String sub)  {
        int[] res = new int[2];
        int s = -1;
        int f = -1;
        if (sourse.indexOf(sub) != -1) {
            s = sourse.indexOf(sub);
            f = s + sub.length();
        }
        res[0] = s;
        res[1] = f;
        return res;
    }

    /**
     * Colors [s, f). setSpan throws unless 0 <= s <= f <= length, so a {-1, -1} position must be
     * filtered out first.
     */
    public SpannableStringBuilder SelectItem(Context context, String sString, int s, int f )  {
        SpannableStringBuilder str = new SpannableStringBuilder(sString);
        str.setSpan(new BackgroundColorSpan(context.getResources().getColor(R.color.new_blue)), s, f, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.WHITE), s, f,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }


    /**
     * Turns vowels into regex character classes so the result serves as a pattern; each
     * character of the input is replaced once, in a single pass.
     */
    public String GetFormatedKeywords( String keywords ) {
        String res = keywords;
        StringBuilder sb = new StringBuilder();
        // For example, "мед" becomes "м[еи]д". Only these lowercase letters are mapped; other
        // characters, regex symbols included, are copied unescaped.
        for (char c : keywords.toCharArray()) {
            if (c == 'о' || c == 'а') {
                sb.append("[оа]");
            } else if (c == 'и') {
                sb.append("[ейи]");
            } else if (c == 'й') {
                sb.append("[ий]");
            } else if (c == 'е') {
                sb.append("[еи]");
            } else {
                sb.append(c);
            }
        }
        res = sb.toString();
        return res;
    }


    /**
     * Uses word as a case-sensitive regex and returns the first matched text in fullLine, or word
     * itself if nothing matches. Pattern "м[еи]д" on "медовый" returns "мед". A malformed pattern
     * throws PatternSyntaxException.
     */
    public String GetFormatedKeyword(String fullLine, String word) {
        String res = word;
        Pattern p = Pattern.compile( word);
        Matcher m = p.matcher(fullLine);
        if (m.find()) {
            res = m.group();
        }
        return res;
    }
}
