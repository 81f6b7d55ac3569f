/*
 * Second login step: shows a password field for the phone passed in the arguments, and either
 * signs in or asks the server to send a password. setupUi formats the phone once, and onClick
 * starts a request and binds its callback under the same method name. A successful sign-in saves
 * the credentials and chains into syncCart, which merges the server cart with the local database
 * and then calls loadNextActivity to open MainActivity and finish the host activity. The progress
 * overlay stays up for that whole chain. A static copy of the password field lets setPass fill it
 * from outside the fragment while the view exists.
 */
package ru.renrevia.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;

import roboguice.util.temp.Strings;

import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.AuthSendPassNetworkBean;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.CartNetworkBean;
import ru.renrevia.beans.UserNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.App;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class AuthorizationPassFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.frag_auth_pass_pass_etxt)
    EditText mPassEtxt;
    @InjectView(R.id.enter_button)
    Button mEnterBtn;
    @InjectView(R.id.get_code_btn)
    Button mGetPassBtn;
    /**
     * Static handle to the current instance's password field; setupUi sets it, onDestroyView
     * clears it and setPass reads it.
     */
    private static EditText mPassEtxtStatic;

    /**
     * Phone in display form, built in setupUi and sent unchanged both as a request parameter and
     * inside the key hash.
     */
    private String mPhone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authorization_pass;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        mPassEtxtStatic = (EditText) root.findViewById(R.id.frag_auth_pass_pass_etxt);
        // Arguments must carry PHONE, because a null value fails at the replaceAll on the next
        // line.
        mPhone = getArguments().getString("PHONE");
        // ConvertPhone
        mPhone = mPhone.replaceAll("[^0-9]", "");
        // Needs at least 9 digits after stripping, or substring throws; e.g. "8 (000) 111-22-33"
        // gives the digits "80001112233" and then "+8 (000) 111-22-33", keeping the first digit as
        // given.
        mPhone = "+" + mPhone.substring(0, 1) + " (" + mPhone.substring(1, 4) + ") " + mPhone.substring(4, 7) + "-" + mPhone.substring(7, 9) + "-" + mPhone.substring(9, mPhone.length());
        mEnterBtn.setOnClickListener(this);
        mGetPassBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.enter_button:
                fadeInProgress(false);
                // The key parameter is the MD5 of the formatted phone followed by the app_secret
                // string, so changing the phone format also changes the key.
                NetworkWrapper.getInstance().execute("auth/signin", new NetworkWrapper.ParamObject("phone", mPhone), new NetworkWrapper.ParamObject("password", mPassEtxt.getText().toString()), new NetworkWrapper.ParamObject("key", Strings.md5(mPhone + getString(R.string.app_secret))));
                NetworkWrapper.getInstance().bindCallback("auth/signin", new NetworkWrapper.ResponseListener<UserNetworkBean>() {
                    @Override
                    public void success(UserNetworkBean bean) {
                        // Only status "ok" counts as success. Phone, typed password and a
                        // logged-in flag go into shared preferences first, and the progress
                        // overlay stays up until syncCart hides it before switching activity.
                        if(bean.status.equals("ok")) {
                            SPWrapper.INSTANCE.putString("SP_USER_PHONE",mPhone);
                            SPWrapper.INSTANCE.putString("SP_USER_PASS",mPassEtxt.getText().toString());
                            SPWrapper.INSTANCE.putBoolean("SP_USER_LOGGED_IN",true);

                            App.ApiRequest.GetLastPharm(getActivity());
                            syncCart();
                        } else {
                            fadeOutProgress();
                            // Any other status clears the typed password, hides progress and
                            // reports an incorrect login.
                            mPassEtxt.setText("");
                            Toast.makeText(getActivity(), R.string.auth_incorrect_phone,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(SpiceException ex) {
                        ex.printStackTrace();
                        fadeOutProgress();
                        Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.get_code_btn:
                fadeInProgress(false);
                NetworkWrapper.getInstance().execute("auth/sendPassword", new NetworkWrapper.ParamObject("phone", mPhone), new NetworkWrapper.ParamObject("key", Strings.md5(mPhone + getString(R.string.app_secret))));
                NetworkWrapper.getInstance().bindCallback("auth/sendPassword", new NetworkWrapper.ResponseListener<AuthSendPassNetworkBean>() {
                    @Override
                    public void success(AuthSendPassNetworkBean bean) {
                        // The reply body is not checked, so any successful response shows the
                        // password-sent message.
                        fadeOutProgress();
                        Toast.makeText(getActivity(), R.string.auth_pass_has_been_sent, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(SpiceException ex){
                        ex.printStackTrace();
                        fadeOutProgress();
                        Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Fills the password field of the live instance if there is one; does nothing once its view is
     * gone.
     */
    public static void setPass(String s){
        if (mPassEtxtStatic != null) {
            mPassEtxtStatic.setText(s);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the static handle only while it still points at this view, so a field that a
        // newer instance set in its own setupUi is kept.
        if (getView() != null && mPassEtxtStatic == getView().findViewById(R.id.frag_auth_pass_pass_etxt)) {
            mPassEtxtStatic = null;
        }
        super.onDestroyView();
    }

    /**
     * Downloads the server cart, adds each position to the local CartAddBean table, then uploads
     * the whole local table with cart/setPositions. Every callback path, including failures and an
     * empty table, ends with fadeOutProgress and loadNextActivity.
     */
    private void syncCart() {
        NetworkWrapper.getInstance().execute("cart/getPositions");
        NetworkWrapper.getInstance().bindCallback("cart/getPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
            @Override
            public void success(CartNetworkBean bean) {
                if(bean.status.equals("ok")) {
                    // Each server entry becomes a new local row with only productId and quantity
                    // copied.
                    for(CartAddBean entry : bean.data) {
                        CartAddBean cartAddBean = new CartAddBean();
                        cartAddBean.productId = entry.productId;
                        cartAddBean.quantity = entry.quantity;
                        DatabaseManager.INSTANCE.addObject(cartAddBean, CartAddBean.class);
                    }
                }
                if(DatabaseManager.INSTANCE.getList(CartAddBean.class) != null && DatabaseManager.INSTANCE.getList(CartAddBean.class).size() > 0) {
                    ArrayList<CartAddBean> cartList = DatabaseManager.INSTANCE.getList(CartAddBean.class);
                    JsonArray prodArray = new JsonArray();
                    for(CartAddBean b : cartList) {
                        JsonObject object = new JsonObject();
                        // productId is sent as a string and quantity as a number, e.g.
                        // {"productId":"15","quantity":2}.
                        object.addProperty("productId", "" + b.productId);
                        object.addProperty("quantity", b.quantity);
                        prodArray.add(object);
                    }
                    NetworkWrapper.getInstance().execute("cart/setPositions", new NetworkWrapper.ParamObject("positions",prodArray));
                    NetworkWrapper.getInstance().bindCallback("cart/setPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
                        @Override
                        public void success(CartNetworkBean bean) {
                            fadeOutProgress();
                            loadNextActivity();
                        }

                        @Override
                        public void failure(SpiceException ex) {
                            fadeOutProgress();
                            loadNextActivity();
                        }
                    });
                } else {
                    fadeOutProgress();
                    loadNextActivity();
                }
            }

            @Override
            public void failure(SpiceException ex) {
                fadeOutProgress();
                loadNextActivity();
            }
        });
    }

    private void loadNextActivity() {
        // Both branches open MainActivity with IS_RETURN equal to LoginActivity.sCanReturn; only
        // the returning case also sets the CARTUPDATE preference.
        if(!LoginActivity.sCanReturn) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("IS_RETURN", false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("IS_RETURN", true);
            SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
            startActivity(intent);
        }
        // Finishing the host activity removes the login screens once MainActivity starts.
        getActivity().finish();

    }
}
