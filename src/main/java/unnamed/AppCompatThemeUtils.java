/*
 * Resolves theme colour attributes to a plain colour, a ColorStateList or a disabled-state colour,
 * and logs an error when the context's theme lacks a value the AppCompat styleable expects.
 * resolveDisabledColor first asks resolveColorStateList for a stateful list. Failing that, it
 * scales the alpha of resolveColorAttr's colour by the theme's disabledAlpha. Both resolvers load
 * just the requested attribute through the shared scratchAttrs array and recycle the TypedArray in
 * a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class AppCompatThemeUtils {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] emptyStateSet = new int[0];
    public static final int[] scratchAttrs = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(ThemeStyleable.APPCOMPAT_THEME);
        try {
            // If the styled attributes hold a value at index 117, the method returns without
            // logging, and the finally block still recycles the array.
            if (typedArrayObtainStyledAttributes.hasValue(117)) {
                return;
            }
            Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public static int resolveDisabledColor(Context context, int i) {
        ColorStateList colorStateListResolveColorStateList = resolveColorStateList(context, i);
        if (colorStateListResolveColorStateList != null && colorStateListResolveColorStateList.isStateful()) {
            // A stateful list supplies its own disabled colour, with its default colour as the
            // fallback when no disabled state matches.
            return colorStateListResolveColorStateList.getColorForState(disabledStateSet, colorStateListResolveColorStateList.getDefaultColor());
        }
        // One TypedValue per thread is reused across calls and created lazily the first time a
        // thread gets here.
        ThreadLocal<TypedValue> threadLocal = typedValueCache;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int iResolveColorAttr = resolveColorAttr(context, i);
        // Only the alpha channel changes: alpha 255 with disabledAlpha 0.5 gives round(127.5) =
        // 128, and RGB stays as resolved.
        return ArgbColor.setAlpha(iResolveColorAttr, Math.round(Color.alpha(iResolveColorAttr) * f));
    }

    public static int resolveColorAttr(Context context, int i) {
        int[] iArr = scratchAttrs;
        // Slot 0 is overwritten on every call, so the array only ever holds the attribute of the
        // latest request.
        iArr[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, iArr);
        try {
            // Falls back to 0, fully transparent black, when the attribute has no colour value.
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] iArr = scratchAttrs;
        iArr[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, iArr);
        try {
            if (typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                // A non-zero resource id is first handed to ButtonBinder.loadColorStateList, and a
                // null result from it falls through to the TypedArray's own lookup.
                if (resourceId != 0) {
                    ColorStateList colorStateList = ButtonBinder.loadColorStateList(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            // Reached when the attribute is absent, has no resource id, or the loader gave null;
            // the platform returns null here if the attribute is undefined.
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }
}
