/*
 * Holds one text style in which each attribute has an unset marker: -1 for the int codes, null for
 * objects and strings, Float.MAX_VALUE for lineHeight, and a has flag for each of the two colors.
 * mergeFrom fills only this style's unset attributes from another style, so values already set
 * here win.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public int fontWeight = -1;
    public int fontStyle = -1;
    public boolean hasColor;
    public int color;
    public int bold = -1;
    public int italic = -1;
    /**
     * fontSize has meaning only together with a set unit. mergeFrom copies both when the unit is
     * -1.
     */
    public int fontSizeUnit = -1;
    public float fontSize;
    public String id;
    public int verticalPosition = -1;
    public int writingDirection = -1;
    public int ellipsize = -1;
    public Layout.Alignment alignment;
    public Layout.Alignment lineAlignment;
    public l4b shadow;
    public float lineHeight = Float.MAX_VALUE;
    public String textFont;
    public String textTag;
    public String textLocale;
    public boolean hasBackgroundColor;
    public int backgroundColor;

    public final void mergeFrom(TextStyle textStyle) {
        // A null argument leaves the style unchanged.
        if (textStyle == null) {
            return;
        }
        // A color is copied only when the other style has one, so an unset color there does not
        // mark this one as set.
        if (!hasColor && textStyle.hasColor) {
            color = textStyle.color;
            hasColor = true;
        }
        // Example: bold -1 here and 1 there yields 1, while bold 0 here stays 0 whatever the other
        // style holds.
        if (bold == -1) {
            bold = textStyle.bold;
        }
        if (italic == -1) {
            italic = textStyle.italic;
        }
        if (fontFamily == null) {
            String str = textStyle.fontFamily;
            if (str != null) {
                fontFamily = str;
            }
        }
        if (fontWeight == -1) {
            fontWeight = textStyle.fontWeight;
        }
        if (fontStyle == -1) {
            fontStyle = textStyle.fontStyle;
        }
        if (writingDirection == -1) {
            writingDirection = textStyle.writingDirection;
        }
        if (alignment == null) {
            Layout.Alignment align = textStyle.alignment;
            if (align != null) {
                alignment = align;
            }
        }
        if (lineAlignment == null) {
            Layout.Alignment lineAlignment = textStyle.lineAlignment;
            if (lineAlignment != null) {
                this.lineAlignment = lineAlignment;
            }
        }
        if (ellipsize == -1) {
            ellipsize = textStyle.ellipsize;
        }
        // The size comes along with the unit only when the unit is unset, even if fontSize already
        // holds a number.
        if (fontSizeUnit == -1) {
            fontSizeUnit = textStyle.fontSizeUnit;
            fontSize = textStyle.fontSize;
        }
        if (shadow == null) {
            shadow = textStyle.shadow;
        }
        if (lineHeight == Float.MAX_VALUE) {
            lineHeight = textStyle.lineHeight;
        }
        if (textFont == null) {
            textFont = textStyle.textFont;
        }
        if (textTag == null) {
            textTag = textStyle.textTag;
        }
        if (textLocale == null) {
            textLocale = textStyle.textLocale;
        }
        if (!hasBackgroundColor && textStyle.hasBackgroundColor) {
            backgroundColor = textStyle.backgroundColor;
            hasBackgroundColor = true;
        }
        if (verticalPosition == -1) {
            int verticalPosition = textStyle.verticalPosition;
            if (verticalPosition != -1) {
                this.verticalPosition = verticalPosition;
            }
        }
    }
}
