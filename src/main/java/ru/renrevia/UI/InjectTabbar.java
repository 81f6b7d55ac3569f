/*
 * Builds a bottom tab bar, turns tab clicks into MainActivity navigation, and repaints the bar
 * whenever MenuSubject reports a new fragment. InsertView inflates the bar once into a FrameLayout
 * and keeps references to its icons, labels and badges. A click clears the back stack and starts
 * that tab's root fragment. Every update resets all five tabs to inactive, then lights the group
 * that the shown fragment belongs to, and refreshes the cart and order badges and the action bar's
 * up arrow and title. The activity must be a MainActivity, and InsertView must run before update,
 * because update writes to the views that InsertView finds.
 */
package ru.renrevia.UI;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.component.MenuObserver;
import ru.renrevia.component.MenuSubject;
import ru.renrevia.fragments.AboutFragment;
import ru.renrevia.fragments.ActionFragment;
import ru.renrevia.fragments.ActionItemFragment;
import ru.renrevia.fragments.RenreviaFragment;
import ru.renrevia.fragments.CartFragment;
import ru.renrevia.fragments.CategoriesFragment;
import ru.renrevia.fragments.FavoritesFragment;
import ru.renrevia.fragments.HistoryDetailsFragment;
import ru.renrevia.fragments.HistoryFragment;
import ru.renrevia.fragments.OrderFragment;
import ru.renrevia.fragments.PharmaciesFragment;
import ru.renrevia.fragments.PharmaciesListFragment;
import ru.renrevia.fragments.ProductDetalizationFragment;
import ru.renrevia.fragments.ProductsCollectionFragment;
import ru.renrevia.fragments.ProductsFragment;
import ru.renrevia.fragments.QueryFragment;
import ru.renrevia.fragments.SettingsFragment;
import ru.renrevia.fragments.SettingsRegionFragment;
import ru.renrevia.fragments.SubCategoriesFragment;
import ru.renrevia.fragments.UserDataFragment;
import ru.renrevia.fragments.VitaminHistoryFragment;
import ru.renrevia.fragments.VitaminsInfoFragment;
import ru.renrevia.fragments.WaitlistFragment;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * Builds the bottom tab bar and highlights the tab that matches the fragment reported through
 * MenuSubject. Tab codes in codeTab are 1 renrevia, 2 catalog, 3 pharmacies, 4 cart and 5 personal,
 * with 0 before any click.
 */
public class InjectTabbar implements ViewManager, View.OnClickListener, MenuObserver {
    private ImageView mRenreviaIcon;
    private ImageView mCatalogIcon;
    private ImageView mPharmIcon;
    private ImageView mCartIcon;
    private ImageView mPersonalcon;
    private TextView mCardMenuText;
    private TextView mPersonMenuText;
    private TextView mMapMenuText;
    private TextView mRenreviaMenuText;
    private TextView mCatalogMenuText;
    private RelativeLayout mCountCardCyrcle;
    private RelativeLayout mCountOrderCyrcle;
    /**
     * Holds the last clicked tab code. Only the cart code 4 is read back: it blocks a repeated
     * cart click, and update resets it to 0 once another fragment is shown.
     */
    private int codeTab = 0;
    private Activity activity;
private TextView mCartCountTab;
    private TextView mOrderCountTab;
    private MenuSubject menuSubject;
    /**
     * The active and inactive label colours are resolved in InsertView, so both are 0 until that
     * runs.
     */
    private int textActiveTab;
    private int textinActiveTab;
    public InjectTabbar(Activity activity, MenuSubject menuSubject) {
        this.activity = activity;
        this.menuSubject = menuSubject;
        // Registering in the constructor lets the subject call update before InsertView has filled
        // in the view fields.
        menuSubject.registerObserver(this);
    }

    @Override
    public void InsertView(ViewGroup v) {
        // A non-FrameLayout parent throws ClassCastException here. A null parent passes the cast
        // and skips the whole insertion.
        FrameLayout root = (FrameLayout) v;
        if(root != null){
            // The bar is inflated without a parent, so it takes its layout params from the addView
            // call below.
            View view = View.inflate(activity, R.layout.tabbar_item,null);
            mRenreviaIcon = (ImageView) view.findViewById(R.id.tab_renrevia);
            mCatalogIcon = (ImageView) view.findViewById(R.id.tab_catalog);
            mPharmIcon = (ImageView) view.findViewById(R.id.tab_pharm);
            mCartIcon = (ImageView) view.findViewById(R.id.tab_cart);
            mPersonalcon = (ImageView) view.findViewById(R.id.tab_personal);

            LinearLayout mRenreviaIconCon = (LinearLayout) view.findViewById(R.id.tab_renrevia_conteiner);
            LinearLayout mCatalogIconCon = (LinearLayout) view.findViewById(R.id.tab_catalog_conteiner);
            LinearLayout mPharmIconCon = (LinearLayout) view.findViewById(R.id.tab_pharm_conteiner);
            LinearLayout mCartIconCon = (LinearLayout) view.findViewById(R.id.tab_cart_conteiner);
            LinearLayout mPersonalconCon = (LinearLayout) view.findViewById(R.id.tab_personal_conteiner);

            // Listeners go on the containers, not on the icons, so onClick switches on the
            // container ids.
            mRenreviaIconCon.setOnClickListener(this);
            mCatalogIconCon.setOnClickListener(this);
            mPharmIconCon.setOnClickListener(this);
            mCartIconCon.setOnClickListener(this);
            mPersonalconCon.setOnClickListener(this);

            mCountCardCyrcle = (RelativeLayout) view.findViewById(R.id.menu_cart_count_holder_tab);
            mCartCountTab = (TextView) view.findViewById(R.id.menu_cart_count_txt_tab);

            mCountOrderCyrcle = (RelativeLayout) view.findViewById(R.id.menu_order_count_holder_tab);
            mOrderCountTab = (TextView) view.findViewById(R.id.menu_order_count_txt_tab);

            mRenreviaMenuText = (TextView) view.findViewById(R.id.tab_renrevia_text);
            mCatalogMenuText = (TextView) view.findViewById(R.id.tab_catalog_text);
            mMapMenuText = (TextView) view.findViewById(R.id.tab_map_text);
            mCardMenuText = (TextView) view.findViewById(R.id.tab_card_text);
        mPersonMenuText = (TextView) view.findViewById(R.id.tab_person_text);
        textActiveTab = activity.getResources().getColor(R.color.turquoise);
        textinActiveTab = activity.getResources().getColor(R.color.black_faded70);
        // Every tab is painted inactive before the bar is attached, so nothing shows as selected
        // until the first update.
        Colorized();
            root.addView(view);
        }

    }

    /**
     * The View overload has no effect here. Only the ViewGroup form builds the bar.
     */
    @Override
    public void InsertView(View v) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tab_renrevia_conteiner:
                // The tab code is set before the fragment starts. Any update that the start
                // triggers then already sees the new code.
                codeTab = 1;
                ((MainActivity) activity).clearBackstack();
                ((MainActivity) activity).startFragment(new RenreviaFragment(), false);
                break;
            case R.id.tab_catalog_conteiner:
                codeTab = 2;
                ((MainActivity) activity).clearBackstack();
                ((MainActivity) activity).startFragment(new CategoriesFragment(), false);
                break;
            case R.id.tab_pharm_conteiner:
                codeTab = 3;
                ((MainActivity) activity).clearBackstack();
                ((MainActivity) activity).startFragment(new PharmaciesFragment(), false);
                break;
            // codeTab changes on tab clicks and leaves the cart code in update once another
            // fragment is shown. While the cart is shown, further cart clicks do nothing.
            case R.id.tab_cart_conteiner:
                // the cart is only reopened when it is not the current tab
                if(codeTab != 4){
                    ((MainActivity) activity).clearBackstack();
                    // CARTUPDATE is raised in shared preferences just before the cart starts, and
                    // nothing in this class clears it. The cart is the only tab started with true
                    // as the second argument.
                    SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
                            ((MainActivity) activity).startFragment(new CartFragment(), true);
                }
                // The code becomes 4 even when the click was ignored, so the cart stays blocked
                // while it is shown.
                codeTab = 4;
                break;
            case R.id.tab_personal_conteiner:
                codeTab = 5;
                ((MainActivity) activity).clearBackstack();
                ((MainActivity) activity).startFragment(new SettingsFragment(), false);
                break;
        }
    }

    @Override
    public void update(Fragment f) {
        // For example, the user taps the cart (codeTab 4) and then opens a product. update
        // receives a ProductDetalizationFragment and resets codeTab to 0, so the next cart tap
        // reopens the cart.
        if (codeTab == 4 && !(f instanceof CartFragment)) {
            codeTab = 0;
        }
        updateOrderIndication();
        // The tabs must be reset before the branches below run. Each branch lights only its own
        // tab, so without this reset the previous tab would stay lit.
        Colorized();
        // HomeButton sets the up arrow from the back stack depth, and SetArrow can then only force
        // it on. In the reverse order, HomeButton would turn the arrow off again for the listed
        // fragments.
        HomeButton();
        SetArrow(f);
        SetTitleActionBar(f);
        // Only the first matching branch is lit. Fragments in no list, such as AboutFragment,
        // OrderFragment or PharmaciesListFragment, leave all tabs inactive, and VisibleLocate is
        // not called for them.
        if (f instanceof RenreviaFragment || f instanceof ProductsCollectionFragment || f instanceof ActionFragment || f instanceof ActionItemFragment) {
            mRenreviaIcon.setBackgroundResource(R.drawable.renrevia_on);
            mRenreviaMenuText.setTextColor(textActiveTab);
            ((MainActivity) activity).VisibleLocate(false);
        } else if (f instanceof CategoriesFragment || f instanceof QueryFragment || f instanceof ProductDetalizationFragment ||
                f instanceof SubCategoriesFragment || f instanceof ProductsFragment) {
            mCatalogIcon.setBackgroundResource(R.drawable.ic_direct_active);
            mCatalogMenuText.setTextColor(textActiveTab);
            ((MainActivity) activity).VisibleLocate(false);
        } else if (f instanceof PharmaciesFragment) {
            mPharmIcon.setBackgroundResource(R.drawable.ic_map_active);
            mMapMenuText.setTextColor(textActiveTab);
            ((MainActivity) activity).VisibleLocate(false);
        } else if (f instanceof CartFragment) {
            mCartIcon.setBackgroundResource(R.drawable.ic_basket_active);
            mCardMenuText.setTextColor(textActiveTab);
            ((MainActivity) activity).VisibleLocate(false);
        } else if (f instanceof SettingsRegionFragment) {
            mPersonalcon.setBackgroundResource(R.drawable.ic_personal_active);
            mPersonMenuText.setTextColor(textActiveTab);
            ((MainActivity) activity).VisibleLocate(true);
        } else if (f instanceof SettingsFragment || f instanceof VitaminHistoryFragment || f instanceof VitaminsInfoFragment || f instanceof WaitlistFragment ||
                f instanceof FavoritesFragment || f instanceof HistoryFragment || f instanceof HistoryDetailsFragment || f instanceof UserDataFragment) {
            mPersonalcon.setBackgroundResource(R.drawable.ic_personal_active);
            mPersonMenuText.setTextColor(textActiveTab);
            ((MainActivity) activity).VisibleLocate(false);
        }
        // The cart badge is read fresh from shared preferences on every update, not kept in a
        // field.
        updateCartIndication();
    }

    /**
     * Puts all five icons and labels back to their inactive drawables and the faded colour. It is
     * called on first inflation and at the start of every update.
     */
    private void Colorized() {

        mCartIcon.setBackgroundResource(R.drawable.ic_basket_inactive);
        mCardMenuText.setTextColor(textinActiveTab);
        mPersonalcon.setBackgroundResource(R.drawable.ic_personal_inactive);
        mPersonMenuText.setTextColor(textinActiveTab);
        mPharmIcon.setBackgroundResource(R.drawable.ic_map_inactive);
        mMapMenuText.setTextColor(textinActiveTab);
        mCatalogIcon.setBackgroundResource(R.drawable.ic_direct_inactive);
        mCatalogMenuText.setTextColor(textinActiveTab);
        mRenreviaIcon.setBackgroundResource(R.drawable.renrevia_off);
        mRenreviaMenuText.setTextColor(textinActiveTab);
    }
    private void updateCartIndication(){
            int count = SPWrapper.INSTANCE.getInt("SP_CART_ITEM_COUNT");
            // A count of zero or less hides the badge, but its text is still set to that count.
            if(count > 0){
                mCountCardCyrcle.setVisibility(View.VISIBLE);
                mCartCountTab.setText(String.valueOf(count));
            }else{
                mCountCardCyrcle.setVisibility(View.GONE);
                mCartCountTab.setText(String.valueOf(count));
            }
    }
    private void HomeButton(){
        // The depth comes from the platform FragmentManager, which matches the
        // android.app.Fragment type that update receives.
        if(activity.getFragmentManager().getBackStackEntryCount() > 0){
        ((MainActivity)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }else{
            ((MainActivity)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }
    private void updateOrderIndication() {
        // When the user is not logged in, the order badge is neither shown nor hidden. It keeps
        // whatever state it had.
        if(SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")){
            ArrayList<HistoryNetworkBean.OrderBean> orders = ((RenreviaApplication) activity.getApplicationContext()).getDeliverOrderOld();
            // A null or empty order list hides the badge and writes 0. Otherwise the badge shows
            // the list size.
            if (orders != null && orders.size() > 0) {
                mCountOrderCyrcle.setVisibility(View.VISIBLE);
                mOrderCountTab.setText(String.valueOf(orders.size()));
            } else {
                mCountOrderCyrcle.setVisibility(View.GONE);
                mOrderCountTab.setText(String.valueOf(0));
            }
        }
    }
    private void SetColorToolbar(Fragment f) {
        float collectionId = Float.valueOf(SPWrapper.INSTANCE.getString("SP_COLLECTION_POSITION"));
        if(collectionId == -1f & f instanceof QueryFragment){
            ((MainActivity) activity).SetColorToolbar("0b64a8");
        } else if (f instanceof ProductsCollectionFragment){
        }
    }

    private void SetArrow(Fragment f) {
        // Turns the up arrow on for these inner screens even when the back stack is empty. It
        // never turns the arrow off.
        if (f instanceof SubCategoriesFragment || f instanceof QueryFragment || f instanceof VitaminHistoryFragment ||
                f instanceof FavoritesFragment || f instanceof WaitlistFragment || f instanceof HistoryFragment ||
                f instanceof ProductsCollectionFragment || f instanceof HistoryDetailsFragment || f instanceof AboutFragment
                || f instanceof SettingsRegionFragment || f instanceof PharmaciesListFragment || f instanceof OrderFragment ||
                f instanceof UserDataFragment || f instanceof ActionFragment || f instanceof ActionItemFragment || f instanceof ProductDetalizationFragment) {
            ((MainActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void SetTitleActionBar(Fragment f) {
            // Only these three screens get a title here. Every other fragment keeps whatever title
            // the action bar already had.
            if(f instanceof FavoritesFragment){
                ((MainActivity) activity).setSupportActionBarTitle(activity.getString(R.string.favorite_screen));
            }else
            if(f instanceof WaitlistFragment){
                ((MainActivity) activity).setSupportActionBarTitle(activity.getString(R.string.withlist_screen));
            }else
            if(f instanceof HistoryFragment){
                ((MainActivity) activity).setSupportActionBarTitle(activity.getString(R.string.history_screen));
            }
    }

}
