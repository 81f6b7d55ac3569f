/*
 * Holds a CSS-style length as a float plus an integer unit code and converts it to pixels.
 * toString appends a suffix chosen by the code, from 1 for px to 9 for percent, or null for any
 * other code. The toPixels variants switch on Utils.minusOne(unit), and the context-taking ones
 * read the text size or the view's width and height from a ConversionContext. The directional
 * variants handle code 9 themselves and hand every other code to toPixels(ConversionContext).
 */
package unnamed;

public final class CssLength implements Cloneable {
    public final float value;
    public final int unit;

    /**
     * The unit code defaults to 1, which toString renders as px.
     */
    public CssLength(float value) {
        this.value = value;
        this.unit = 1;
    }

    /**
     * The unit code comes first; codes outside 1 to 9 print with the suffix null.
     */
    public CssLength(int i, float value) {
        this.value = value;
        this.unit = i;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        switch (this.unit) {
            case 1:
                str = "px";
                break;
            case 2:
                str = "em";
                break;
            case 3:
                str = "ex";
                break;
            case 4:
                str = "in";
                break;
            case 5:
                str = "cm";
                break;
            case 6:
                str = "mm";
                break;
            case 7:
                str = "pt";
                break;
            case 8:
                str = "pc";
                break;
            case 9:
                str = "percent";
                break;
            default:
                str = "null";
                break;
        }
        sb.append(str);
        return sb.toString();
    }

    public final boolean isNegative() {
        return this.value < 0.0f;
    }

    public final boolean isZero() {
        return this.value == 0.0f;
    }

    /**
     * The scaled cases multiply by 96 and then divide by 2.54, 25.4, 72 or 6, so a value of 1
     * under case 4 gives about 37.8. Every other case returns the value unchanged.
     */
    public final float toPixels() {
        switch (Utils.minusOne(this.unit)) {
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value * 96.0f;
            case 4:
                return (this.value * 96.0f) / 2.54f;
            case 5:
                return (this.value * 96.0f) / 25.4f;
            case 6:
                return (this.value * 96.0f) / 72.0f;
            case 7:
                return (this.value * 96.0f) / 6.0f;
            default:
                return this.value;
        }
    }

    /**
     * Cases 1 and 2 scale by the paint's full or half text size, so 2 with a text size of 16 gives
     * 32 or 16. Cases 3 to 7 repeat the context-free factors. Case 8 takes a hundredth of the
     * width from the primary dimensions, or from the fallback ones when primary is null.
     */
    public final float toPixels(ConversionContext conversionContext) {
        float textSize;
        switch (Utils.minusOne(this.unit)) {
            case 1:
                textSize = ((ViewTarget) conversionContext.view).paint.getTextSize();
                break;
            case 2:
                textSize = ((ViewTarget) conversionContext.view).paint.getTextSize() / 2.0f;
                break;
            case 3:
                // fails on a missing context even though the result does not depend on it
                conversionContext.getClass();
                return this.value * 96.0f;
            case 4:
                conversionContext.getClass();
                return (this.value * 96.0f) / 2.54f;
            case 5:
                conversionContext.getClass();
                return (this.value * 96.0f) / 25.4f;
            case 6:
                conversionContext.getClass();
                return (this.value * 96.0f) / 72.0f;
            case 7:
                conversionContext.getClass();
                return (this.value * 96.0f) / 6.0f;
            case 8: {
                ViewTarget viewTarget = (ViewTarget) conversionContext.view;
                Dimensions dimensions = viewTarget.primary;
                if (dimensions == null) {
                    dimensions = viewTarget.fallback;
                }
                // With neither dimensions object set, the raw value is returned as pixels.
                if (dimensions == null) {
                    return this.value;
                }
                return (this.value * dimensions.width) / 100.0f;
            }
            default:
                return this.value;
        }
        return textSize * this.value;
    }

    /**
     * Code 9 is a percentage of the diagonal divided by the square root of two. For example, 50
     * against 300 by 400 gives 500 / 1.414, about 353.6, times 0.5, about 176.8. When the sides
     * are equal this reduces to the width, which the shortcut returns directly.
     */
    public final float toPixelsDiagonal(ConversionContext conversionContext) {
        if (this.unit != 9) {
            return toPixels(conversionContext);
        }
        ViewTarget viewTarget = (ViewTarget) conversionContext.view;
        Dimensions dimensions = viewTarget.primary;
        if (dimensions == null) {
            dimensions = viewTarget.fallback;
        }
        if (dimensions == null) {
            return this.value;
        }
        float f = dimensions.width;
        float f2 = dimensions.height;
        if (f == f2) {
            return (this.value * f) / 100.0f;
        }
        return (this.value * ((float) (Math.sqrt((double) ((f2 * f2) + (f * f))) / 1.414213562373095d))) / 100.0f;
    }

    /**
     * Code 9 is a percentage of the caller's reference length f, so 25 with f = 200 gives 50.
     */
    public final float toPixelsPercent(ConversionContext conversionContext, float f) {
        if (this.unit != 9) {
            return toPixels(conversionContext);
        }
        return (this.value * f) / 100.0f;
    }

    /**
     * Code 9 is a percentage of the height, using the same primary-then-fallback lookup and the
     * same raw-value result as the width case.
     */
    public final float toPixelsVertical(ConversionContext conversionContext) {
        if (this.unit != 9) {
            return toPixels(conversionContext);
        }
        ViewTarget viewTarget = (ViewTarget) conversionContext.view;
        Dimensions dimensions = viewTarget.primary;
        if (dimensions == null) {
            dimensions = viewTarget.fallback;
        }
        if (dimensions == null) {
            return this.value;
        }
        return (this.value * dimensions.height) / 100.0f;
    }
}
