/*
 * Shows the profile and settings screen and routes taps to sub-screens, login or logout. setupUi
 * wires click handlers, then shows or hides rows based on the stored logged-in flag and saved
 * branch name. It then starts two network calls: one fills the vitamins count, and one syncs
 * favorite ids into the local database while a progress indicator is shown. onClick logs analytics
 * for most rows and opens the matching fragment, while the login button either opens LoginActivity
 * or wipes the session first. State flows through SPWrapper preferences, the application object
 * and DatabaseManager, not through fields of this fragment.
 */
package ru.renrevia.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.FavoriteBean;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.beans.VitaminsNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.requests.BaseRequest;
import ru.renrevia.utils.App;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.basenetwork.NetworkManager;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * The view fields are package-private so the generated injector in this package can assign them.
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.frag_settings_region)
    TextView mRegion;
    @InjectView(R.id.frag_settings_vitamins_count)
    TextView mVitaminsCount;
    @InjectView(R.id.frag_settings_vitamins_holder)
    RelativeLayout mVitaminsHolder;
    @InjectView(R.id.frag_settings_phone_holder)
    RelativeLayout mPhoneHolder;
    @InjectView(R.id.frag_settings_phone_number)
    TextView mPhoneNumber;
    @InjectView(R.id.frag_settings_region_holder)
    RelativeLayout mRegionHolder;
    @InjectView(R.id.frag_settings_favorite_holder)
    RelativeLayout mFavoriteHolder;
    @InjectView(R.id.frag_settings_waitlist_holder)
    RelativeLayout mWaitlistHolder;
    @InjectView(R.id.frag_settings_about)
    RelativeLayout mAboutHolder;
    @InjectView(R.id.frag_settings_history)
    RelativeLayout mHistoryHolder;
    @InjectView(R.id.frag_settings_userdata)
    RelativeLayout mUserdataHolder;
    @InjectView(R.id.frag_settings_login)
    Button mLoginBtn;
    @InjectView(R.id.wait_in_pharm)
    TextView mWaitInPharm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Assumes the host is MainActivity; any other host throws ClassCastException here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.settings_actionbar_title));
        ((MainActivity) getActivity()).HideSearchBar();
        ((MainActivity) getActivity()).UpdateMenu();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);

        // The same listener serves all rows and onClick tells them apart by view id; mRegion,
        // mPhoneNumber, mVitaminsCount and mWaitInPharm get no listener.
        mVitaminsHolder.setOnClickListener(this);
        mPhoneHolder.setOnClickListener(this);
        mRegionHolder.setOnClickListener(this);
        mFavoriteHolder.setOnClickListener(this);
        mWaitlistHolder.setOnClickListener(this);
        mAboutHolder.setOnClickListener(this);
        mHistoryHolder.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mUserdataHolder.setOnClickListener(this);

        // When logged out, only the region, about and login rows stay visible, and the button
        // offers login.
        if (!SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
            mVitaminsHolder.setVisibility(View.GONE);
            mPhoneHolder.setVisibility(View.GONE);
            mFavoriteHolder.setVisibility(View.GONE);
            mWaitlistHolder.setVisibility(View.GONE);
            mHistoryHolder.setVisibility(View.GONE);
            mUserdataHolder.setVisibility(View.GONE);
            mLoginBtn.setVisibility(View.VISIBLE);
            mLoginBtn.setText("Войти");

        } else {
            mPhoneNumber.setText(SPWrapper.INSTANCE.getString("SP_USER_PHONE"));

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            mLoginBtn.setText("Выйти");
            // On a logged-in screen, the history row is hidden when densityDpi is below 300; on
            // higher densities it keeps its layout visibility.
            if (metrics.densityDpi < 300) {
                mHistoryHolder.setVisibility(View.GONE);
            }
        }

        // With an empty branch name the label keeps whatever visibility the layout gives it.
        if (!SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME").equals("")) {
            mRegion.setText(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME"));
            mRegion.setVisibility(View.VISIBLE);
        }

        SetWaitOrder();
        // The request is started before its callback is bound, and both use the same key string.
        NetworkWrapper.getInstance().execute("vitamins/getAmount");
        NetworkWrapper.getInstance().bindCallback("vitamins/getAmount", new NetworkWrapper.ResponseListener<VitaminsNetworkBean>() {
            @Override
            public void success(VitaminsNetworkBean bean) {
                // Any status other than "ok" shows the same no-info text as a network failure.
                if (bean.status.equals("ok")) {
                    mVitaminsCount.setText("" + bean.data.amount);
                } else {
                    mVitaminsCount.setText(getResources().getString(R.string.cart_footer_vitamins_no_info));
                }
            }

            @Override
            public void failure(SpiceException ex) {
                mVitaminsCount.setText(getResources().getString(R.string.cart_footer_vitamins_no_info));
            }
        });

        // Progress stays up until the favorites sync finishes; both listener methods call
        // fadeOutProgress, so it never stays shown after a response.
        fadeInProgress(false);
        BaseRequest request = NetworkWrapper.getInstance().getRequest("sync/syncFavorites");

        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                fadeOutProgress();
            }

            @Override
            public void onRequestSuccess(ResponseBean responseBean) {
                if (responseBean.responses.get("sync/syncFavorites").status.equals("ok")) {

                    ArrayList<FavoriteBean> favoriteBeans = new ArrayList<>();
                    JsonElement result = responseBean.responses.get("sync/syncFavorites").getResult();
                    // A missing or JSON-null result becomes a null array and then an empty list,
                    // so the table below is still cleared.
                    JsonArray jArray = result == null || result.isJsonNull() ? null : result.getAsJsonArray();

                    if (jArray != null) {
                        for (int i = 0; i < jArray.size(); i++) {
                            FavoriteBean favoriteBean = new FavoriteBean();
                            // toString on a JSON string keeps its quotes, which are stripped:
                            // element "12" gives the id 12; a numeric element 12 also gives 12.
                            favoriteBean.Id = jArray.get(i).toString().replace("\"", "");
                            favoriteBeans.add(favoriteBean);
                        }
                    }

                    // Clearing before adding replaces local favorites with the server list, so a
                    // server "ok" with no ids empties them.
                    DatabaseManager.INSTANCE.clearTable(FavoriteBean.class);
                    DatabaseManager.INSTANCE.addList(favoriteBeans, FavoriteBean.class);
                }
                // Runs whether or not the status was "ok"; a non-ok status leaves the table
                // untouched.
                fadeOutProgress();
            }
        });
    }

    /**
     * Most rows log the same screen name twice, once through YaMetric and once as a Google
     * Analytics event "{Profile:name}"; the userdata and history rows log nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_settings_vitamins_holder:
                YaMetric.Screen("Profile","Витаминки");
                startFragment(new VitaminHistoryFragment());
                ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Screen")
                        .setAction("{Profile:Витаминки}")
                        .build());
                break;
            // The phone row only logs analytics and opens no screen.
            case R.id.frag_settings_phone_holder:
                YaMetric.Screen("Profile","Телефон");
                ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Screen")
                        .setAction("{Profile:Телефон}")
                        .build());
                break;
            case R.id.frag_settings_region_holder:
                YaMetric.Screen("Profile","Выбор региона");
                SettingsRegionFragment f = new SettingsRegionFragment();
                // Request code 1 registers this fragment as the target of the region picker, so
                // that fragment can reach this instance.
                f.setTargetFragment(this, 1);
                startFragment(f);
                ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Screen")
                        .setAction("{Profile:Выбор региона}")
                        .build());
                break;

            case R.id.frag_settings_userdata:
                startFragment(new UserDataFragment());
                break;

            case R.id.frag_settings_favorite_holder:
                YaMetric.Screen("Profile","Избранное");
                startFragment(new FavoritesFragment());
                ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Screen")
                        .setAction("{Profile:Избранное}")
                        .build());
                break;
            case R.id.frag_settings_waitlist_holder:
                YaMetric.Screen("Profile","Список ожидания");
                startFragment(new WaitlistFragment());
                ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Screen")
                        .setAction("{Profile:Список ожидания}")
                        .build());
                break;
            case R.id.frag_settings_about:
                YaMetric.Screen("Profile","О нас");
                startFragment(new AboutFragment());
                ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("Screen")
                        .setAction("{Profile:О нас}")
                        .build());
                break;
            case R.id.frag_settings_history:
                startFragment(new HistoryFragment());
                break;
            // Both branches end by opening LoginActivity and finishing the host, so the settings
            // screen is not left on the back stack.
            case R.id.frag_settings_login:
                if (!SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                } else {
                    // Logout clears all stored preferences, including the logged-in flag, calls
                    // App.Db.onExit, then installs a new empty CookieManager as the process-wide
                    // default so requests made through java.net no longer send the old session
                    // cookies.
                    SPWrapper.INSTANCE.clean();
                    App.Db.onExit();
                    CookieManager.getDefault();
                    CookieHandler.setDefault(new CookieManager());

                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
                break;

        }
    }

    /**
     * Repeats the region-label step of setupUi so the label can pick up a new branch name without
     * rebuilding the view; like setupUi, it never hides the label.
     */
    public void refreshData() {
        if (!SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME").equals("")) {
            mRegion.setText(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME"));
            mRegion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the order list from the application object and shows its size with singular wording
     * for exactly one order and plural wording for more, for example 3 gives "3 новых". A null or
     * empty list hides the label.
     */
    private void SetWaitOrder() {
        ArrayList<HistoryNetworkBean.OrderBean> orders = ((RenreviaApplication) getActivity().getApplicationContext()).getDeliverOrderOld();
        if (orders != null && orders.size() > 0) {
            String val;
            if (orders.size() == 1) {
                val = orders.size() + " новый";
            } else {
                val = orders.size() + " новых";
            }
            mWaitInPharm.setText(val);
        } else {
            mWaitInPharm.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the barcode and game actions on this screen.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // If either item is missing, findItem returns null and the NullPointerException is caught,
        // so an item after a missing one is not hidden, but super still runs.
        try {
            menu.findItem(R.id.action_barcode).setVisible(false);
            menu.findItem(R.id.action_game).setVisible(false);
        } catch (NullPointerException ex) {
            System.out.print(ex.getMessage());
        }
        super.onPrepareOptionsMenu(menu);
    }

}
