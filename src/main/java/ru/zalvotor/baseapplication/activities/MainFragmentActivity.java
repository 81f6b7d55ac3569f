/*
 * Toolbar-based activity base that inflates a layout, installs its toolbar as the action bar with
 * an up arrow, and shows the subclass's start fragment. Up and back both walk back through the
 * fragment back stack. With an empty stack, up finishes the activity and back falls through to the
 * system. A BackPressedOverrider fragment gets each back press first.
 */
package ru.zalvotor.baseapplication.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import ru.zalvotor.baseapplication.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class MainFragmentActivity extends BaseActivity {

    private Toolbar mToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning true skips the layout, toolbar and start fragment, leaving mToolbar null.
        if (beforeSetView()) return;
        setContentView(getLayoutId());
        // The layout from getLayoutId must contain a Toolbar with id core_toolbar, since
        // getSupportActionBar is dereferenced right after.
        mToolbar = (Toolbar) findViewById(R.id.core_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        startFragment(getStartFragment(), false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                int count = getFragmentManager().getBackStackEntryCount();
                // A non-empty stack goes through onBackPressed so the fragment's override still
                // applies. An empty stack finishes the activity directly.
                if (count > 0) {
                    onBackPressed();
                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!(mCurrentFragment instanceof BackPressedOverrider) || !((BackPressedOverrider) mCurrentFragment).onBackPressed()) {
            int count = getFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                getFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
            hideKeyboard(getCurrentFocus());
        }
    }

    protected boolean beforeSetView() {
        return false;
    }

    protected abstract Fragment getStartFragment();

    protected int getLayoutId() {
        return R.layout.activity_core;
    }
}
