package ru.renrevia.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.octo.android.robospice.persistence.exception.SpiceException;

import roboguice.util.temp.Strings;

import ru.renrevia.R;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.AuthRequestStr;
import ru.renrevia.components.network.component.requests.AuthResponseModel;
import ru.renrevia.components.network.component.requests.BannersModel;
import ru.renrevia.components.network.component.requests.BannersRequestStr;
import ru.renrevia.components.network.component.response.GetBanner;
import ru.renrevia.components.network.component.responsemodel.BannerModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.basegcm.GCMWrapper;
import ru.zalvotor.baseutils.SPWrapper;

public class App {

    private static App sInstance;

    public static App getInstance() {
        if (sInstance == null)
            sInstance = new App();
        return sInstance;
    }

    /**
     * The first time the cart opens, a note on how it works shows over the screen in front; it
     * shows once (SP_FIRST_CART_MSG).
     */
    public void ShowFirstCartMsg() {
        Activity activity = GCMWrapper.getInstance().getCurrentActivity();
        if (activity != null && !SPWrapper.INSTANCE.getBoolean("SP_FIRST_CART_MSG")) {
            Toast.makeText(activity, R.string.cart_first_msg, Toast.LENGTH_LONG).show();
            SPWrapper.INSTANCE.putBoolean("SP_FIRST_CART_MSG", true);
        }
    }

    public static class General {

        /**
         * False until the vitamins game's introduction has been shown once (FIRST_RUN).
         */
        public static boolean isFirstRun() {
            return SPWrapper.INSTANCE.getBoolean(Constants.FIRST_RUN);
        }
    }

    public static class Db {

        /**
         * On sign-out: the local tables (cart pharmacies and the rest) are emptied.
         */
        public static void onExit() {
            DatabaseManager.INSTANCE.dropBase();
        }
    }

    /**
     * Requests the app makes on its own, outside any screen.
     */
    public static class ApiRequest {

        /**
         * Signs in again with the stored phone and password, so the server keeps the session. The
         * request runs on the calling thread; nothing is sent while either value is empty.
         */
        public static void RefreshAuth() {
            String phone = SPWrapper.INSTANCE.getString("SP_USER_PHONE");
            String pass = SPWrapper.INSTANCE.getString("SP_USER_PASS");
            if (phone.length() > 0 && pass.length() > 0) {
                AuthResponseModel auth = new AuthResponseModel();
                auth.setPhone(phone);
                auth.setPass(pass);
                auth.setKey(Strings.md5(phone + "YOUR_AUTH_SALT"));
                new ru.renrevia.components.network.ApiRequest().makePostConnection(new AuthRequestStr().makeRequest(auth));
            }
        }

        /**
         * Loads the banner of the branch just chosen and keeps it (SP_BANNER); a failed request
         * keeps the one stored.
         */
        public static void GetBaners(final Context context, int branchId) {
            BannersModel request = new BannersModel();
            request.setBranchId(branchId);
            new BaseLoader(new BaseLoader.ResponseListener() {
                @Override
                public void success(ConnectionModel model) {
                    BannerModel data = new GetBanner(context).makeRequest(model.getResponse());
                    SPWrapper.INSTANCE.putString("SP_BANNER", data.getBanner());
                }
            }).execute(new BannersRequestStr().makeRequest(request));
        }

        /**
         * Loads the pharmacies the user last ordered from into the local pharmacy table (the cart's
         * pharmacy pages), replacing what it held. A failed request leaves the table as it was.
         */
        public static void GetLastPharm(Context context) {
            NetworkWrapper.getInstance().execute(NetworkWrapper.PHARMACY_LAST);
            NetworkWrapper.getInstance().bindCallback(NetworkWrapper.PHARMACY_LAST, new NetworkWrapper.ResponseListener<PharmacyNetworkBean>() {
                @Override
                public void success(PharmacyNetworkBean bean) {
                    if ("ok".equals(bean.status) && bean.data != null) {
                        DatabaseManager.INSTANCE.clearTable(PharmacyNetworkBean.PharmacyBean.class);
                        DatabaseManager.INSTANCE.addList(bean.data, PharmacyNetworkBean.PharmacyBean.class);
                    }
                }

                @Override
                public void failure(SpiceException e) {
                }
            });
        }
    }
}
