// Stand-in for ActionBar-PullToRefresh (not served by any registry): sets up a PullToRefreshLayout.
package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;
import android.view.View;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class ActionBarPullToRefresh {

    /**
     * The activity is ignored in this stub, unlike the library, whose wizard keeps it so setup can
     * attach the refresh header to that activity's window.
     */
    public static SetupWizard from(Activity activity) {
        return new SetupWizard();
    }

    public static class SetupWizard {
        private Options mOptions = Options.create().build();
        private View[] mPullable = new View[0];
        private OnRefreshListener mListener;

        public SetupWizard options(Options options) {
            mOptions = options;
            return this;
        }

        public SetupWizard theseChildrenArePullable(View... views) {
            mPullable = views;
            return this;
        }

        public SetupWizard listener(OnRefreshListener listener) {
            mListener = listener;
            return this;
        }

        public void setup(PullToRefreshLayout layout) {
            layout.mOptions = mOptions;
            layout.mPullable = mPullable;
            layout.mListener = mListener;
        }
    }
}
