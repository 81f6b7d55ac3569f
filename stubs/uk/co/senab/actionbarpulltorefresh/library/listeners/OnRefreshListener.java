// Stand-in for ActionBar-PullToRefresh (not served by any registry): the refresh callback.
package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

public interface OnRefreshListener {
    void onRefreshStarted(View view);
}
