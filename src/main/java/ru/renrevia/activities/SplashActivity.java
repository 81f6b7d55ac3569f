/*
 * Launch screen that picks coordinates, asks the server for the nearest branch and stores that
 * branch's details in SPWrapper preferences, then signs in and syncs the cart. Coordinates come
 * from the saved branch, else the last passive location fix, else a fixed fallback pair. Whichever
 * way the branch lookup ends, the stored phone and password, if both are non-empty, are used for
 * sign-in; a successful sign-in fetches the server cart into the local database and opens
 * MainActivity, any other outcome opens LoginActivity. Each request is started with execute and
 * answered by a listener bound with bindCallback under the same endpoint key, so the steps chain
 * inside nested callbacks. An order passed in the "widget" extra is forwarded to MainActivity
 * through the intent field.
 */
package ru.renrevia.activities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;

import roboguice.util.temp.Strings;

import ru.renrevia.R;
import ru.renrevia.beans.BranchNetBean;
import ru.renrevia.beans.BranchNetworkBean;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.CartNetworkBean;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.beans.UserNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.App;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

public class SplashActivity extends AppCompatActivity {
    /**
     * Stored credentials read once in onCreate and read again inside the network callbacks; both
     * must be non-empty for automatic sign-in, otherwise LoginActivity is opened.
     */
    private String mPhone, mPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // When launched with an order in the "widget" extra, PrepareActivity builds the
        // MainActivity intent now, and StartMainActivity later reuses it instead of a plain one.
        HistoryNetworkBean.OrderBean test = (HistoryNetworkBean.OrderBean) getIntent().getSerializableExtra("widget");
        if (test != null) {
            PrepareActivity(test);
        }
        mPhone = SPWrapper.INSTANCE.getString("SP_USER_PHONE");
        mPass =  SPWrapper.INSTANCE.getString("SP_USER_PASS");
        // Defaults the minimum order sum to "300" when none is stored. A successful branch lookup
        // overwrites it with the server value.
        if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_MIN_SUM").length() == 0) {
            SPWrapper.INSTANCE.putString("SP_USER_BRANCH_MIN_SUM", "300");
        }
        final double longitude;
        final double latitude;

        // getLastKnownLocation with the passive provider only returns a cached fix and may return
        // null; no new fix is requested here, and the null case takes the fallback below.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        TextView mRegionTitle = (TextView)findViewById(R.id.splash_title);
        // The region title is changed only when a branch location string has been stored;
        // otherwise the layout's default text stays.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LOCATION").length() != 0) {
            mRegionTitle.setText( getResources().getString(R.string.pharm_region_title) + " " + SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME") + ": " + SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LOCATION"));
        }


        // The saved branch longitude decides the source: when it is empty, coordinates come from
        // the device or the fallback; when it is set, both saved values are parsed. Latitude is
        // not checked on its own, which relies on the two keys always being written together, as
        // every write in this class does.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE").length() == 0 ) {
            if (location != null)
            {
                longitude = location.getLongitude();
                latitude = location.getLatitude();

            } else {
                // fallback coordinates when no location is known
                longitude = 37.6405444;
                latitude = 55.7447062;
            }
        } else {
            // Double.valueOf throws NumberFormatException on a non-numeric string, and nothing
            // here catches it, so the stored values must stay numeric text.
            longitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE"));
            latitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE"));
        }


        // The listener for this request is bound right after execute under the same
        // "branch/findByCoords" key; the whole sign-in chain below starts only from its success or
        // failure.
        NetworkWrapper.getInstance().execute("branch/findByCoords",
                new NetworkWrapper.ParamObject("latitude", String.valueOf(latitude)),
                new NetworkWrapper.ParamObject("longitude", String.valueOf(longitude)));
        NetworkWrapper.getInstance().bindCallback("branch/findByCoords", new NetworkWrapper.ResponseListener<BranchNetBean>() {
            @Override
            public void success(final BranchNetBean bean) {

                // With a branch already saved, the branch list is fetched to see whether that
                // branch still exists. If goneBranch reports it missing, every saved branch field
                // is replaced by the nearest branch from bean. Example: saved branch "7", list ids
                // 3 and 5, so goneBranch returns true and the nearest branch is saved instead.
                if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME").length()!=0){
                    NetworkWrapper.getInstance().execute("branch/getList");
                    NetworkWrapper.getInstance().bindCallback("branch/getList", new NetworkWrapper.ResponseListener<BranchNetworkBean>() {
                        @Override
                        public void success(BranchNetworkBean bean1) {
                            try {
                                // An empty or non-numeric saved branch id makes Integer.valueOf
                                // throw; the catch below only prints it and leaves the preferences
                                // unchanged.
                                String currentbranch = SPWrapper.INSTANCE.getString("SP_USER_BRANCH");
                                if (goneBranch(bean1, Integer.valueOf(currentbranch))){
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH", String.valueOf(bean.data.id));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_NAME", bean.data.title);
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_MIN_SUM", String.valueOf(bean.data.minOrderSum));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LIMIT_QUANTITY", String.valueOf(bean.data.saleLimitQuantity));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE", String.valueOf(bean.data.latitude));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE", String.valueOf(bean.data.longitude));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failure(SpiceException ex) {
                        }
                    });
                }
                // First run, or after a failed lookup cleared the name: the nearest branch becomes
                // the saved branch. This check does not wait for the list request above, whose
                // result arrives later in its own callback.
                if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME").length()==0) {
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_NAME", bean.data.title);
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_MIN_SUM", String.valueOf(bean.data.minOrderSum));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LIMIT_QUANTITY", String.valueOf(bean.data.saleLimitQuantity));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH", String.valueOf(bean.data.id));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE", String.valueOf(bean.data.latitude));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE", String.valueOf(bean.data.longitude));
                }

                // Base branch coordinates are written only the first time and then kept; on later
                // runs this branch only fills the sale limit quantity when it is still missing.
                if (SPWrapper.INSTANCE.getString("SP_USER_BASE_BRANCH_LONGITUDE").length()==0){
                    SPWrapper.INSTANCE.putString("SP_USER_BASE_BRANCH_LATITUDE", String.valueOf(bean.data.latitude));
                    SPWrapper.INSTANCE.putString("SP_USER_BASE_BRANCH_LONGITUDE", String.valueOf(bean.data.longitude));
                }
                else{
                    if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LIMIT_QUANTITY").length()==0)
                    {
                        SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LIMIT_QUANTITY", String.valueOf(bean.data.saleLimitQuantity));
                    }
                }

                // Branch coordinates left empty by the steps above are filled from the nearest
                // branch, so the saved coordinates are used on the next launch.
                if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE").length()==0){
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE", String.valueOf(bean.data.latitude));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE", String.valueOf(bean.data.longitude));
                }


                // The list response is not read here; on success the nearest branch's coordinates
                // from the outer bean are stored and logged.
                if ((SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME").length()!=0) &
                        (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE").length()==0 &&
                                SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE").length()==0 )) {
                    NetworkWrapper.getInstance().execute("branch/getList");
                    NetworkWrapper.getInstance().bindCallback("branch/getList", new NetworkWrapper.ResponseListener<BranchNetworkBean>() {
                        @Override
                        public void success(BranchNetworkBean bean1) {
                            SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE", String.valueOf(bean.data.latitude));
                            SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE", String.valueOf(bean.data.longitude));
                            Log.v("UPDATE COORDINATE", SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE")+" "+SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE"));
                        }

                        @Override
                        public void failure(SpiceException ex) {
                        }
                    });
                }

                // The sign-in key is the MD5 of the phone concatenated with the app_secret string
                // resource, sent along with the phone and password.
                if (mPhone != null && mPhone.length() > 0 && mPass != null && mPass.length() > 0) {
                    NetworkWrapper.getInstance().execute("auth/signin",
                            new NetworkWrapper.ParamObject("phone", mPhone),
                            new NetworkWrapper.ParamObject("password", mPass),
                            new NetworkWrapper.ParamObject("key",
                                    Strings.md5(mPhone + getString(R.string.app_secret))));


                    NetworkWrapper.getInstance().bindCallback("auth/signin", new NetworkWrapper.ResponseListener<UserNetworkBean>() {
                        @Override
                        public void success(UserNetworkBean bean) {
                            // Only a response without an error marks the user as logged in and
                            // goes on to the cart; an error response shows a toast and opens
                            // LoginActivity.
                            if (!bean.isError()) {
                                SPWrapper.INSTANCE.putBoolean("SP_USER_LOGGED_IN", true);

                                NetworkWrapper.getInstance().execute("cart/getPositions");
                                NetworkWrapper.getInstance().bindCallback("cart/getPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
                                    @Override
                                    public void success(CartNetworkBean bean) {
                                        // On status "ok" the local CartAddBean table is cleared
                                        // and refilled with new beans that carry only productId
                                        // and quantity from each server entry; the raw ArrayList
                                        // cast reinterprets data as that type. Any other status
                                        // keeps the old local cart and shows a toast, and
                                        // MainActivity opens in both cases.
                                        if (bean.status.equals("ok")) {
                                            DatabaseManager.INSTANCE.clearTable(CartAddBean.class);
                                            for (CartAddBean entry : (ArrayList<CartAddBean>) (ArrayList) bean.data) {
                                                CartAddBean cartAddBean = new CartAddBean();
                                                cartAddBean.productId = entry.productId;
                                                cartAddBean.quantity = entry.quantity;
                                                DatabaseManager.INSTANCE.addObject(cartAddBean, CartAddBean.class);
                                            }
                                        } else {
                                            Toast.makeText(SplashActivity.this, "Не удалось синхронизировать корзину.", Toast.LENGTH_SHORT).show();
                                        }
                                        // GetLastPharm is called on both cart outcomes of this
                                        // branch, before MainActivity is started.
                                        App.ApiRequest.GetLastPharm(getBaseContext());
                                        StartMainActivity();
                                        finish();
                                    }

                                    @Override
                                    public void failure(SpiceException ex) {
                                        App.ApiRequest.GetLastPharm(getBaseContext());
                                        Toast.makeText(SplashActivity.this, "Не удалось синхронизировать корзину.", Toast.LENGTH_SHORT).show();
                                        StartMainActivity();
                                        finish();
                                    }
                                });
                            } else {
                                Toast.makeText(SplashActivity.this, "Не удалось войти", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void failure(SpiceException ex) {
                            ex.printStackTrace();
                            Toast.makeText(SplashActivity.this, "Не удалось войти", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }
                    });

                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void failure(SpiceException ex) {
                // When the branch lookup fails, the saved name and id are cleared and the minimum
                // sum goes back to "300", so the next launch takes the first-run path at the name
                // check. Saved coordinates are kept.
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_NAME", "");
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_MIN_SUM", "300");
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH", "");


                // Same sign-in and cart sync as the success path, except that GetLastPharm is not
                // called on this path.
                if (mPhone != null && mPhone.length() > 0 && mPass != null && mPass.length() > 0) {
                    NetworkWrapper.getInstance().execute("auth/signin",
                            new NetworkWrapper.ParamObject("phone", mPhone),
                            new NetworkWrapper.ParamObject("password", mPass),
                            new NetworkWrapper.ParamObject("key",
                                    Strings.md5(mPhone + getString(R.string.app_secret))));


                    NetworkWrapper.getInstance().bindCallback("auth/signin", new NetworkWrapper.ResponseListener<UserNetworkBean>() {
                        @Override
                        public void success(UserNetworkBean bean) {
                            if (!bean.isError()) {
                                SPWrapper.INSTANCE.putBoolean("SP_USER_LOGGED_IN", true);

                                NetworkWrapper.getInstance().execute("cart/getPositions");
                                NetworkWrapper.getInstance().bindCallback("cart/getPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
                                    @Override
                                    public void success(CartNetworkBean bean) {
                                        if (bean.status.equals("ok")) {
                                            // As above, the local cart is replaced only when the
                                            // server reports status "ok".
                                            DatabaseManager.INSTANCE.clearTable(CartAddBean.class);
                                            for (CartAddBean entry : (ArrayList<CartAddBean>) (ArrayList) bean.data) {
                                                CartAddBean cartAddBean = new CartAddBean();
                                                cartAddBean.productId = entry.productId;
                                                cartAddBean.quantity = entry.quantity;
                                                DatabaseManager.INSTANCE.addObject(cartAddBean, CartAddBean.class);
                                            }
                                        } else {
                                            Toast.makeText(SplashActivity.this, "Не удалось синхронизировать корзину.", Toast.LENGTH_SHORT).show();
                                        }
                                        StartMainActivity();
                                        finish();
                                    }

                                    @Override
                                    public void failure(SpiceException ex) {
                                        Toast.makeText(SplashActivity.this, "Не удалось синхронизировать корзину.", Toast.LENGTH_SHORT).show();
                                        StartMainActivity();
                                        finish();
                                    }
                                });
                            } else {
                                Toast.makeText(SplashActivity.this, "Не удалось войти", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void failure(SpiceException ex) {
                            ex.printStackTrace();
                            Toast.makeText(SplashActivity.this, "Не удалось войти", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        }
                    });

                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
        // Reset on every onCreate, whether or not a network call succeeds.
        SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION", "-1");
    }

    /**
     * Linear scan of the branch list that returns true when no entry has the given id, so an empty
     * list also gives true. Example: ids 3 and 5 with branch 5 returns false at the second entry.
     */
    public Boolean goneBranch(BranchNetworkBean bean, int branch)
    {
        Boolean result = true;
        for (int i=0;i<bean.data.size(); i++){
            if (bean.data.get(i).id == branch){
                result = false;
                break;
            }
        }
        return result;
    }
    /**
     * Null until PrepareActivity sets it; shared with StartMainActivity, which creates a plain
     * intent when it is still null.
     */
    private Intent intent;
    private void PrepareActivity(HistoryNetworkBean.OrderBean order)
    {
        intent= new Intent(this, MainActivity.class);
        // The order has already been read from the extra in onCreate; after this, getIntent
        // returns null, and the order lives only in the new intent.
        setIntent(null);
        intent.putExtra("widget",order);
    }

    /**
     * Every caller calls finish right after this, so the splash screen is not kept on the back
     * stack.
     */
    private void StartMainActivity() {
        if (intent == null) {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
    }
}
