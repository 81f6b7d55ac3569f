/*
 * Drawer-based activity base that attaches a toggle to the inherited drawer layout, shows the
 * subclass's start fragment, and switches the toolbar indicator between drawer icon and up arrow
 * to follow the fragment back stack. While the left drawer is open, every menu item is hidden and
 * disabled. A back press goes first to a BackPressedOverrider fragment. After that it pops the
 * back stack, closes the drawer, or falls through to the system.
 */
package ru.zalvotor.baseapplication.activities;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;

import ru.zalvotor.baseapplication.R;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class MainDrawerApplicationActivity extends DrawerActivity {

    protected CharSequence mTitle;
    protected CharSequence mSubTitle;

    private int mActionBarOptions;
    private Drawable mActionBarDrawable;
    // Screen densityDpi captured in onCreate and read by onBackPressed.
    private int mDpiScreen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mDpiScreen = metrics.densityDpi;

        // Invalidating the menu on open and close makes onPrepareOptionsMenu run again, so menu
        // items hide or show with the drawer. Opening the drawer also hides the keyboard.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
                hideKeyboard(getCurrentFocus());
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mTitle = getTitle();
        startFragment(getStartFragment(), false);
        // Forces the drawer indicator on for the root screen once the first fragment is shown
        // without a back-stack entry.
        mDrawerToggle.setDrawerIndicatorEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // If the fragment consumes the press by returning true, nothing else runs, not even hiding
        // the keyboard.
        if (!(mCurrentFragment instanceof BackPressedOverrider) || !((BackPressedOverrider) mCurrentFragment).onBackPressed()) {
            int count = getFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                getFragmentManager().popBackStack();
            } else {
                if (mDrawerLayout.isDrawerOpen(mDrawerLeft)) {
                    mDrawerLayout.closeDrawer(mDrawerLeft);
                } else {
                    super.onBackPressed();
                }
            }
            // popBackStack is asynchronous, so pending transactions are run first. This makes the
            // back-stack count read by fragmentChanged reflect the pop.
            getFragmentManager().executePendingTransactions();
            // The indicator is recomputed only below 300 dpi. For example, 240 recomputes and 480
            // does not.
            if (mDpiScreen < 300) {
                fragmentChanged();
            }

            hideKeyboard(getCurrentFocus());
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean drawerOpen = mDrawerLayout.isDrawerOpen(mDrawerLeft);

        if (drawerOpen) {
            // An expanded SearchView is collapsed so search does not stay open behind the drawer.
            for (int i = 0; i<menu.size(); i++) {
                menu.getItem(i).setVisible(false);
                menu.getItem(i).setEnabled(false);
                if (menu.getItem(i).getActionView() != null && menu.getItem(i).getActionView() instanceof SearchView && menu.getItem(i).isActionViewExpanded()) {
                    menu.getItem(i).collapseActionView();
                }
            }
        } else {
            // Every item is made visible and enabled again, whatever state it had before the
            // drawer opened.
            for (int i = 0; i<menu.size(); i++) {
                menu.getItem(i).setVisible(true);
                menu.getItem(i).setEnabled(true);
            }
        }
        return true;
    }


    public abstract Fragment getStartFragment();

    @Override
    public <T extends Fragment> void startFragment(T fragment, boolean addToStack, String tag, boolean shouldAdd, FragmentAnimation anim) {
        super.startFragment(fragment, addToStack, tag, shouldAdd, anim);
        // Runs the commit now so fragmentChanged sees the new back-stack count.
        getFragmentManager().executePendingTransactions();

        fragmentChanged();
    }


    // With any back-stack entry the drawer indicator is turned off, so the toggle shows the up
    // arrow. With an empty stack the drawer icon returns.
    protected void fragmentChanged() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
        } else {
            mDrawerToggle.setDrawerIndicatorEnabled(true);
        }
    }
}
