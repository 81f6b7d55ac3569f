/*
 * Wires the side navigation drawer into MainActivity. InsertView makes the toolbar the action bar,
 * looks up the menu rows and icons, creates the drawer toggle and attaches click handlers. onClick
 * either replaces the root screen after clearing the back stack, or logs out. As a MenuObserver,
 * update receives the current fragment and refreshes the screen around it: the active icon,
 * hamburger versus back arrow, the cart badge, the title and the list of past orders. update and
 * onClick use views that InsertView assigns, so InsertView must run before either is called.
 */
package ru.renrevia.UI;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.component.MenuObserver;
import ru.renrevia.component.MenuSubject;
import ru.renrevia.fragments.AboutFragment;
import ru.renrevia.fragments.ActionFragment;
import ru.renrevia.fragments.ActionItemFragment;
import ru.renrevia.fragments.RenreviaFragment;
import ru.renrevia.fragments.BarcodeFragment;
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
import ru.renrevia.fragments.VitaminHistoryFragment;
import ru.renrevia.fragments.VitaminsInfoFragment;
import ru.renrevia.fragments.WaitlistFragment;
import ru.renrevia.utils.App;
import ru.zalvotor.baseutils.SPWrapper;

public class InjectDrawer implements ViewManager, View.OnClickListener, MenuObserver {

	
	private RelativeLayout mRenrevia; 
	private RelativeLayout mCatalog;
	private RelativeLayout mPharm;
	private RelativeLayout mCart;
	private RelativeLayout mHistory;
	private RelativeLayout mSettings;
	private RelativeLayout mExit;
	private RelativeLayout mCountCardCyrcle;
	
	/**
	 * Registers with the subject right away, so update can be called from then on; the activity is
	 * later cast to MainActivity, so it must be one.
	 */
	public InjectDrawer(Activity act, MenuSubject subj, Toolbar toolbar){
		this.activity = act;
		this.toolbar = toolbar;
		this.menuSubject = subj;
		this.menuSubject.registerObserver(this);
	}
	
	private Activity activity;
	private DrawerLayout drawer;
	private Toolbar toolbar;
	private ActionBarDrawerToggle toggle;
	private MenuSubject menuSubject;
	
	
	private ImageView mRenreviaIcon;
	private ImageView mCatalogIcon;
	private ImageView mPharmIcon;
	private ImageView mCartIcon;	
	private ImageView mHistorycon;
	private ImageView mSettingsIcon;
	private ImageView mExitIcon;
	
	// Cart button related elements
	private TextView mCartCountTab;
	
	private LinearLayout orderNest;
	
	/**
	 * This overload does nothing; all drawer setup happens in InsertView(View).
	 */
	@Override
	public void InsertView(ViewGroup v) {
		
	}

	/**
	 * The view passed in must be the DrawerLayout that contains every menu id looked up below,
	 * since it is cast directly.
	 */
	@Override
	public void InsertView(View v) {
			// Inject Toolbar as action bar
		((MainActivity) activity).setSupportActionBar(toolbar);
		((MainActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		drawer = (DrawerLayout) v;
		// Init icons
		mRenreviaIcon = (ImageView) drawer.findViewById(R.id.img_renrevia);
		mCatalogIcon = (ImageView) drawer.findViewById(R.id.img_cat);
		mPharmIcon = (ImageView) drawer.findViewById(R.id.img_pharm);
		mCartIcon = (ImageView) drawer.findViewById(R.id.img_cart);		
		mHistorycon = (ImageView) drawer.findViewById(R.id.img_history);
		mSettingsIcon = (ImageView) drawer.findViewById(R.id.img_sett);
		mExitIcon = (ImageView) drawer.findViewById(R.id.img_exit);
		
		// Creating drawer toggle
		toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		toggle.syncState();		
		
		// Init buttons
		mRenrevia = (RelativeLayout) drawer.findViewById(R.id.menu_renrevia); 
		mCatalog = (RelativeLayout) drawer.findViewById(R.id.menu_catalog);
		mPharm = (RelativeLayout) drawer.findViewById(R.id.menu_pharmacy);
		mCart = (RelativeLayout) drawer.findViewById(R.id.menu_cart);
		mHistory = (RelativeLayout) drawer.findViewById(R.id.menu_order_history);
		mSettings = (RelativeLayout) drawer.findViewById(R.id.menu_settings);
		mExit = (RelativeLayout) drawer.findViewById(R.id.menu_exit);
		// Holder for the cart count badge, shown only while the stored cart count is above zero.
		mCountCardCyrcle = (RelativeLayout) drawer.findViewById(R.id.menu_cart_count_holder);
		mCartCountTab = (TextView) drawer.findViewById(R.id.menu_cart_count_txt);
		
		// Container that GenerateOrdersView fills with one row per past order.
		orderNest = (LinearLayout) drawer.findViewById(R.id.order_nest);
		
		
		// Init listeners
		mRenrevia.setOnClickListener(this);
		mCatalog.setOnClickListener(this);
		mPharm.setOnClickListener(this);
		mCart.setOnClickListener(this);
		mHistory.setOnClickListener(this);
		mSettings.setOnClickListener(this);
		mExit.setOnClickListener(this);
		
		// This listener is used when the drawer indicator is disabled, so the toolbar shows a back
		// arrow: a tap goes back instead of opening the drawer.
		toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
                drawer.closeDrawers();
            }
        });
		
	}

	@Override
	public void onClick(View v) {
		// Every menu row except exit clears the back stack before starting its screen, so the
		// chosen screen becomes the new root. Only the cart passes true as the second argument to
		// startFragment.
		switch (v.getId()) {
		case R.id.menu_renrevia:
			((MainActivity) activity).clearBackstack();
			((MainActivity) activity).startFragment(new RenreviaFragment(), false);
			break;
		case R.id.menu_catalog:
			((MainActivity) activity).clearBackstack();
			((MainActivity) activity).startFragment(new CategoriesFragment(), false);
			break;
		case R.id.menu_pharmacy:
			((MainActivity) activity).clearBackstack();
			((MainActivity) activity).startFragment(new PharmaciesFragment(), false);
			break;
		case R.id.menu_cart:
			((MainActivity) activity).clearBackstack();
			// Stores CARTUPDATE as true in the preferences before the cart screen starts.
			SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
			((MainActivity) activity).startFragment(new CartFragment(), true);
			break;
		case R.id.menu_order_history:
			((MainActivity) activity).clearBackstack();
			((MainActivity) activity).startFragment(new HistoryFragment(), false);
			break;
		case R.id.menu_settings:
			((MainActivity) activity).clearBackstack();
			((MainActivity) activity).startFragment(new SettingsFragment(), false);
			break;
		case R.id.menu_exit:
			// A logged-out user is sent straight to the login screen. A logged-in user first has
			// the preferences wiped and App.Db.onExit called. A new CookieManager is then
			// installed as the default, so code that uses the default handler starts with no
			// cookies. In both cases the activity finishes.
			if (!SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
				activity.startActivity(new Intent(activity, LoginActivity.class));
				activity.finish();
			} else {
				SPWrapper.INSTANCE.clean();
				App.Db.onExit();
				CookieManager.getDefault();
				CookieHandler.setDefault(new CookieManager());
				activity.startActivity(new Intent(activity, LoginActivity.class));
				activity.finish();
			}
			break;
		}
		
		// Runs after every branch, including exit, and also for ids that match no case.
		drawer.closeDrawers();
	}

	/**
	 * Order matters here: Colorized resets every icon before one branch marks the current one
	 * active, and SetArrow runs last, so its choice of indicator is the one that holds.
	 */
	@Override
	public void update(Fragment fragInfo) {
		// Check history
		GenerateOrdersView();
		// Check back stack	
		if(activity.getFragmentManager().getBackStackEntryCount() > 0){
			toggle.setDrawerIndicatorEnabled(false);
		} else{
			toggle.setDrawerIndicatorEnabled(true);
		}
		
		Colorized();
		
		// At most one icon is made active. A fragment in none of these groups, such as
		// AboutFragment or OrderFragment, leaves all icons inactive.
		if(fragInfo instanceof RenreviaFragment || fragInfo instanceof ProductsCollectionFragment
				|| fragInfo instanceof ActionFragment || fragInfo instanceof ActionItemFragment){
			mRenreviaIcon.setBackgroundResource(R.drawable.renrevia_on);
		} else if(fragInfo instanceof CategoriesFragment || fragInfo instanceof QueryFragment 
				|| fragInfo instanceof ProductDetalizationFragment || fragInfo instanceof SubCategoriesFragment
				|| fragInfo instanceof ProductsFragment){
			mCatalogIcon.setBackgroundResource(R.drawable.ic_direct_active);
			toggle.setDrawerIndicatorEnabled(false);
		} else if(fragInfo instanceof PharmaciesFragment){
			mPharmIcon.setBackgroundResource(R.drawable.ic_map_active);
		} else if(fragInfo instanceof CartFragment){
			mCartIcon.setBackgroundResource(R.drawable.ic_basket_active);
		} else if(fragInfo instanceof HistoryDetailsFragment || fragInfo instanceof HistoryFragment){
			mHistorycon.setBackgroundResource(R.drawable.ic_history_active);
		} else if(fragInfo instanceof SettingsFragment || fragInfo instanceof VitaminHistoryFragment
				|| fragInfo instanceof VitaminsInfoFragment || fragInfo instanceof WaitlistFragment
				|| fragInfo instanceof FavoritesFragment || fragInfo instanceof SettingsRegionFragment){
			mSettingsIcon.setBackgroundResource(R.drawable.ic_personal_active);
		}
		
		updateCartIndication();
		SetArrow(fragInfo);
		SetTitleActionBar(fragInfo);
	}

	
	/**
	 * Resets all six section icons to their inactive images; the exit icon is not changed.
	 */
	private void Colorized(){
		mCartIcon.setBackgroundResource(R.drawable.ic_basket_inactive);
		mSettingsIcon.setBackgroundResource(R.drawable.ic_personal_inactive);
		mPharmIcon.setBackgroundResource(R.drawable.ic_map_inactive);
		mCatalogIcon.setBackgroundResource(R.drawable.ic_direct_inactive);
		mHistorycon.setBackgroundResource(R.drawable.ic_history_inactive);
		
		mRenreviaIcon.setBackgroundResource(R.drawable.renrevia_off);
	}
	
	/*
	 *  Shows the items count badge on the cart button of side menu
	 */
	private void updateCartIndication(){
		// Example: a stored count of 3 shows the badge with "3"; a count of 0 or below hides the
		// badge, though its text is still updated.
		int count = SPWrapper.INSTANCE.getInt("SP_CART_ITEM_COUNT");
		if (count > 0) {
			mCountCardCyrcle.setVisibility(View.VISIBLE);
			mCartCountTab.setText(String.valueOf(count));
		} else {
			mCountCardCyrcle.setVisibility(View.GONE);
			mCartCountTab.setText(String.valueOf(count));
		}
	}
	
	/*
	 * Set visibility of side bar back arrow in accordance to current fragment
	 */
	private void SetArrow(Fragment fragInfo){
		if(fragInfo instanceof SubCategoriesFragment || fragInfo instanceof QueryFragment
				 || fragInfo instanceof VitaminHistoryFragment || fragInfo instanceof FavoritesFragment
				 || fragInfo instanceof WaitlistFragment || fragInfo instanceof ProductsCollectionFragment
				 || fragInfo instanceof HistoryDetailsFragment || fragInfo instanceof ProductDetalizationFragment
				 || fragInfo instanceof SettingsRegionFragment || fragInfo instanceof AboutFragment
				 || fragInfo instanceof OrderFragment || fragInfo instanceof BarcodeFragment
				 || fragInfo instanceof PharmaciesListFragment){
			toggle.setDrawerIndicatorEnabled(false);
		} else{
			toggle.setDrawerIndicatorEnabled(true);
		}
	}
	
	/*
	 * Set active bar title in accordance to current fragment
	 */
	private void SetTitleActionBar(Fragment fragInfo){
		if(fragInfo instanceof FavoritesFragment) {
			((MainActivity) activity).setSupportActionBarTitle(activity.getString(R.string.favorite_screen));
		} else if(fragInfo instanceof WaitlistFragment) {
			((MainActivity) activity).setSupportActionBarTitle(activity.getString(R.string.withlist_screen));
		} else if(fragInfo instanceof HistoryFragment) {
			((MainActivity) activity).setSupportActionBarTitle(activity.getString(R.string.history_screen));
		}
	}
	///////////*Order History*//////////////
	
	
	private void MakeOrderViewItem(int number, final HistoryNetworkBean.OrderBean order){
		View currentOrdeView = View.inflate(activity, R.layout.draver_order_item, null);
		
		TextView orderNumber = (TextView) currentOrdeView.findViewById(R.id.order_number);
		TextView orderStatus = (TextView) currentOrdeView.findViewById(R.id.order_status);
		TextView orderAction = (TextView) currentOrdeView.findViewById(R.id.order_go);
		
		orderNumber.setText(order.number);
		
		orderAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				drawer.closeDrawers();
				HistoryDetailsFragment f = new HistoryDetailsFragment();
				Bundle bun = new Bundle();
				// The order is passed to the details screen through the arguments bundle under the
				// key HISTORY, which requires OrderBean to be Serializable.
				bun.putSerializable("HISTORY", order);
				f.setArguments(bun);
				((MainActivity) activity).startFragment(f, true);
			}
		});
		orderNest.addView(currentOrdeView);
	}
	
	/**
	 * Rebuilds the order list only when the user is logged in and the application returns a
	 * non-null list. Otherwise the rows from the last rebuild stay in place.
	 */
	private void GenerateOrdersView(){
		if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
			ArrayList<HistoryNetworkBean.OrderBean> orders = ((RenreviaApplication) activity.getApplicationContext()).getDeliverOrderOld();
			int counter = 1;
			if (orders != null) {
				// Clearing first keeps repeated update calls from adding duplicate rows.
				orderNest.removeAllViews();
				// One row is added per order, in list order; an empty list leaves the container
				// empty.
				for (HistoryNetworkBean.OrderBean value : orders) {
					MakeOrderViewItem(counter, value);
				}
			}
		}
	}
}
