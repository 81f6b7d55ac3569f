/*
 * A text view that applies a line height from its XML attributes or its text appearance, both at
 * construction and whenever setTextAppearance is called. Both paths run only when a boolean theme
 * attribute resolves true, and it defaults to true. readLineHeight does the lookup: it tries the
 * given attribute indices in order and turns theme-attribute references into pixel sizes. The
 * constructor first tries the view's own attributes, then falls back to the text appearance style
 * that those attributes name.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class LineHeightTextView extends AppTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The wrapped context must exist before the superclass constructor runs, so it is built
        // inline; textViewStyle serves as the default style here and in every
        // obtainStyledAttributes call below.
        super(ContextWrapping.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context ctx = getContext();

        if (TimeRangeUtils.resolveBoolean(ctx.getTheme(), 2130970048, true)) {
            TypedArray typedArray = ctx.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
            int lineHeight = readLineHeight(ctx, typedArray, 1, 2);
            typedArray.recycle();

            // -1 means neither index 1 nor index 2 gave a dimension; a non-negative result skips
            // the text appearance fallback.
            if (lineHeight == -1) {
                TypedArray typedArray2 = ctx.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
                // Index 0 holds the resource id of a text appearance style, or -1 when none is
                // set.
                int attrId = typedArray2.getResourceId(0, -1);
                typedArray2.recycle();

                if (attrId != -1) {
                    TypedArray typedArray3 = ctx.getTheme().obtainStyledAttributes(attrId, StyleableIds.TEXT_APPEARANCE_ATTRS);
                    int lineHeight2 = readLineHeight(getContext(), typedArray3, 2, 4);
                    typedArray3.recycle();

                    // A negative result means the appearance defines no line height, so the
                    // current one is kept.
                    if (lineHeight2 >= 0) {
                        setLineHeight(lineHeight2);
                    }
                }
            }
        }
    }

    /**
     * Stops at the first non-negative size. For example, with indices (2, 4) where index 2 is
     * unset, index 2 yields -1 and index 4 is tried next. A value of type TYPE_ATTRIBUTE carries
     * the referenced attribute id in data, so it is resolved against the theme instead of being
     * read directly. Returns -1 when no index resolves or no indices are given.
     */
    public static int readLineHeight(Context context, TypedArray typedArray, int... attrIndices) {
        int lineHeight = -1;
        for (int i = 0; i < attrIndices.length && lineHeight < 0; i++) {
            int attrIndex = attrIndices[i];
            TypedValue typedValue = new TypedValue();

            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                int data = typedValue.data;
                TypedArray dimensionArray = context.getTheme().obtainStyledAttributes(new int[] { data });
                int dimensionPixelSize = dimensionArray.getDimensionPixelSize(0, -1);
                dimensionArray.recycle();
                lineHeight = dimensionPixelSize;
                continue;
            }

            lineHeight = typedArray.getDimensionPixelSize(attrIndex, -1);
        }

        return lineHeight;
    }

    @Override
    public final void setTextAppearance(Context context, int n) {
        super.setTextAppearance(context, n);

        var theme = context.getTheme();

        // The gate is checked against the passed context's theme, while readLineHeight resolves
        // references through the view's own context.
        if (TimeRangeUtils.resolveBoolean(theme, 2130970048, true)) {
            var typedArray = theme.obtainStyledAttributes(n, StyleableIds.TEXT_APPEARANCE_ATTRS);
            var value = readLineHeight(this.getContext(), typedArray, 2, 4);
            typedArray.recycle();

            if (value >= 0) {
                this.setLineHeight(value);
            }
        }

    }
}
