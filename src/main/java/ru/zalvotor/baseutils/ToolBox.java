/*
 * Static Android helpers: dp and pixel conversions, sizing and loading images, reading cursor
 * columns, adding and removing an inflated progress widget with fades, clamping, reading a stream
 * into a String, rendering a view to a bitmap and copying text to the clipboard. Most helpers
 * stand alone. disableProgress fades and removes whatever view under root has the progress_layout
 * id, and the image helpers treat URLs containing "storage" as resizable.
 */
package ru.zalvotor.baseutils;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import ru.zalvotor.baseapplication.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToolBox {

    /**
     * Fade length in milliseconds for this class's own fadeIn and fadeOut, separate from
     * AnimationUtils.
     */
    public static final long DURATION = 300;

    /**
     * Null and empty lists both count as empty.
     */
    public static boolean isEmpty(final ArrayList<?> arg) {
        return arg == null || arg.size() == 0;
    }

    /**
     * Divides by densityDpi / 160; e.g. 300 px at 480 dpi is 300 / 3 = 100 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * For URLs containing "storage", the height comes from a number pair in the URL scaled to a
     * 200 dp width and only the height changes; any other URL gets a fixed 200 by 200 dp box. The
     * ImageView must already have LayoutParams.
     */
    public static void updateImageSize(final String url, final ImageView image, final Context context) {
        if (url.contains("storage")) {
            int width = convertDpToPixel(200, context);
            Pattern pattern = Pattern.compile("(\\d+)x(\\d+)");
            Matcher m = pattern.matcher(url);
            // The first number acts as the width and the second as the height; e.g. "400x300"
            // gives r = 300 / 400 = 0.75, so with a 400 px width the height is 300 px.
            if (m.find()) {
                float w = Float.valueOf(m.group(2));
                float h = Float.valueOf(m.group(1));
                float r = w / h;
                image.getLayoutParams().height = (int) (width * r);
            }
        } else {
            image.getLayoutParams().height = convertDpToPixel(200, context);
            image.getLayoutParams().width = convertDpToPixel(200, context);
        }
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Truncates toward zero rather than rounding; e.g. 200 dp at 480 dpi is 600 px.
        int px = (int) (dp * (metrics.densityDpi / 160f));
        return px;
    }

    /**
     * Appends the width text as-is and only to "storage" URLs, so any separator must come from the
     * caller.
     */
    public static String formatUrl(String url, String width) {
        return (url.contains("storage")) ? url.concat(width) : url;
    }

    /**
     * Null and empty column values are treated alike, and both return defValue.
     */
    public static String getStringFromCursor(Cursor cursor, String Name, String defValue) {
        String v = cursor.getString(cursor.getColumnIndex(Name));
        return !isEmpty(v) ? v : defValue;
    }

    public static boolean isEmpty(String arg) {
        return arg == null || "".equals(arg);
    }

    /**
     * Reads from the cursor's current row, so the cursor must already be positioned on a row.
     */
    public static int getIntegerFromCursor(Cursor cursor, String Name) {
        return cursor.getInt(cursor.getColumnIndex(Name));
    }

    /**
     * Null or empty URLs are skipped, leaving whatever the ImageView already shows.
     */
    public static void displayImage(ImageView imageView, String url) {
        if (url != null && url.length() > 0)
            ImageLoader.getInstance().displayImage(url, imageView);
    }

    public static void fadeIn(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
            v.setAlpha(0);
            // setListener(null) clears a listener left on this view's shared animator by
            // disableProgress, whose end callback would otherwise remove the view when this fade
            // ends.
            v.animate().alpha(1).setDuration(DURATION).setListener(null).start();
        }
    }


    /**
     * Inflating with root but attachToRoot false applies root's layout params, and addView then
     * appends the view as root's last child; returns null when root or its context is null.
     */
    public static View enableProgress(final ViewGroup root) {
        if (root != null && root.getContext() != null) {
            View progress = LayoutInflater.from(root.getContext()).inflate(R.layout.widget_progress, root, false);
            root.addView(progress);
            return progress;
        }
        return null;
    }

    /**
     * Fades the view with id progress_layout over DURATION and removes it when the fade ends; if
     * root has no such view, nothing happens.
     */
    public static void disableProgress(final ViewGroup root) {
        if (root != null)
            fadeOut(root.findViewById(R.id.progress_layout), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Looked up again when the fade ends, so it removes the first progress_layout
                    // view found at that moment.
                    root.removeView(root.findViewById(R.id.progress_layout));
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
    }

    /**
     * Unlike AnimationUtils.fadeOut, this leaves visibility alone and alpha at 0; the listener
     * decides what happens when the fade ends.
     */
    private static void fadeOut(View v, Animator.AnimatorListener animationListener) {
        if (v != null) {
            v.animate().alpha(0).setDuration(DURATION).setListener(animationListener).start();
        }
    }

    /**
     * Uses the physical horizontal dpi (xdpi) rather than densityDpi, so results can differ from
     * convertDpToPixel; rounds to the nearest pixel, e.g. 10 dp at xdpi 320 is 20 px.
     */
    public static int dpToPix(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Inverse of dpToPix without rounding; e.g. 20 px at xdpi 320 is 10 dp.
     */
    public static float pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dp = px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return dp;
    }

    /**
     * E.g. clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0.
     */
    public static <T extends Comparable<T>> T clamp(T val, T min, T max) {
        if (val.compareTo(min) < 0) return min;
        else if (val.compareTo(max) > 0) return max;
        else return val;
    }

    /**
     * The \A delimiter (start of input) makes the first token the whole stream, and an empty
     * stream yields an empty String; the Scanner is not closed, so the stream stays open for the
     * caller.
     */
    public static String convertStreamToString(java.io.InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Draws the background first, or white when there is none, then the view on top, so
     * transparent areas come out white; the view must be laid out, because a zero width or height
     * makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Replaces the current primary clip; label is the user-visible description of the clip.
     */
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }

}
