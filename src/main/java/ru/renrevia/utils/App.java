package ru.renrevia.utils;

import android.content.Context;

import com.octo.android.robospice.persistence.exception.SpiceException;

import roboguice.util.temp.Strings;

import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.components.network.component.requests.AuthRequestStr;
import ru.renrevia.components.network.component.requests.AuthResponseModel;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

public class App {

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
