/*
 * Puts composable content into an activity's content root. A ContentComposeView already sitting
 * there as the first child is reused: its parent context is cleared and it gets the new content.
 * Otherwise a new view is made, and the activity is stored in three decor-view tags, each only
 * when its lookup finds no owner yet. The new view is then set as the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeHost {

    /**
     * -2 for both sides is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS;

    static {
        WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
    }

    public static void setComposeContent(final HostActivity activity, final ComposableContent content) {
        // Only child 0 is checked; any other view there leads to a new view that replaces the
        // whole content.
        final Object child = ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentComposeView existing;
        if (child instanceof ContentComposeView) {
            existing = (ContentComposeView)child;
        }
        else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        }
        else {
            final ContentComposeView composeView = new ContentComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            final View decorView = activity.getWindow().getDecorView();
            if (TextMerger.findOwner(decorView) == null) {
                decorView.setTag(2131362405, activity);
            }
            if (ComposerSetters.findOwner(decorView) == null) {
                decorView.setTag(2131362409, activity);
            }
            if (ViewTreeLookup.findOwner(decorView) == null) {
                decorView.setTag(2131362408, activity);
            }
            activity.setContentView(composeView, ComposeHost.WRAP_CONTENT_PARAMS);
        }
    }

}
