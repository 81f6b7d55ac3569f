package ru.zalvotor.baseapplication.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import ru.zalvotor.baseapplication.R;

/**
 * BaseActivity in a layout with a left drawer and a toolbar as its action bar. The subclass creates mDrawerToggle in its own
 * onCreate, after this one has found the drawer views.
 */
public abstract class DrawerActivity extends BaseActivity {

    protected DrawerLayout mDrawerLayout;
    protected View mDrawerLeft;
    protected ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLeft = findViewById(R.id.drawer_left);
        setSupportActionBar((Toolbar) findViewById(R.id.core_toolbar));
    }

    /**
     * The layout holds drawer_layout with drawer_left, core_toolbar and the fragment container.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
