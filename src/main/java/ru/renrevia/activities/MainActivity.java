package ru.renrevia.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ru.renrevia.R;
import ru.renrevia.components.search.CurrrentCollection;
import ru.zalvotor.baseapplication.activities.MainDrawerApplicationActivity;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * The shop's main screen: a drawer, a toolbar with the search bar and the fragment container.
 * Fragments set the toolbar's title, colour and search bar through the methods below.
 */
public class MainActivity extends MainDrawerApplicationActivity implements CurrrentCollection {

    /**
     * The home screen, started by name: it comes into the build with RenreviaApplication.
     */
    private static final String START_FRAGMENT = "ru.renrevia.fragments.RenreviaFragment";

    private final TextWatcher[] mTextWatcher = new TextWatcher[1];
    private float mCollectionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_drawer;
    }

    @Override
    public Fragment getStartFragment() {
        return Fragment.instantiate(this, START_FRAGMENT);
    }

    public void clearBackstack() {
        getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void UpdateMenu() {
        invalidateOptionsMenu();
    }

    public ActionBar getMyActionBar() {
        return getSupportActionBar();
    }

    public void setSupportActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * hex is a colour without its '#' ("0b64a8"); an empty or null one leaves the toolbar as it is.
     */
    public void SetColorToolbar(String hex) {
        if (hex != null && hex.length() > 0) {
            findViewById(R.id.core_toolbar).setBackgroundColor(Color.parseColor("#" + hex));
        }
    }

    /**
     * The search bar as it stands at rest (its hint shown, the field hidden), on the default
     * toolbar colour.
     */
    public void DefaultSearchBarView() {
        findViewById(R.id.core_toolbar).setBackgroundResource(R.color.colorPrimary);
        DefaultSearchBarViewnoColor();
    }

    public void DefaultSearchBarViewnoColor() {
        findViewById(R.id.search_fake).setVisibility(View.VISIBLE);
        GetSearch().setVisibility(View.GONE);
    }

    public void HideSearchBar() {
        findViewById(R.id.search_fake).setVisibility(View.GONE);
        GetSearch().setVisibility(View.GONE);
    }

    public void ShowSearchBar() {
        findViewById(R.id.search_fake).setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the hint for the search field itself and focuses it.
     */
    public void ShowSearch() {
        findViewById(R.id.search_fake).setVisibility(View.GONE);
        GetSearch().setVisibility(View.VISIBLE);
        GetSearch().requestFocus();
    }

    public EditText GetSearch() {
        return (EditText) findViewById(R.id.search_edittext);
    }

    public void ClearSearchFocus() {
        GetSearch().clearFocus();
        hideKeyboard(GetSearch());
    }

    /**
     * The one text watcher a fragment has put on the search field, so the next one can take it
     * off.
     */
    public TextWatcher[] getTextWatcher() {
        return mTextWatcher;
    }

    public void VisibleLocate(boolean visible) {
        findViewById(R.id.locate).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCartItemsCount(int count) {
        SPWrapper.INSTANCE.putInt("SP_CART_ITEM_COUNT", count);
        invalidateOptionsMenu();
    }

    @Override
    public float GetCollectionId() {
        return mCollectionId;
    }

    @Override
    public void SetCurrentCollectionId(float newId) {
        mCollectionId = newId;
    }
}
