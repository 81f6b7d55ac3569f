/*
 * Confirms an order at the chosen pharmacy and lets the user cancel it or phone the pharmacy.
 * onResume loads the cart payload and analytics data from the fragment arguments. setupUi fills in
 * the pharmacy details from the local database and wires the three buttons. Continue posts the
 * cart to "order/make" through NetworkWrapper behind a progress dialog. On success it reports the
 * order to YaMetric, zeroes the cart badge, sends "cart/setPositions", wipes the local cart and
 * promo preferences, and opens CategoriesFragment. Cancel and back both set the CARTUPDATE
 * preference and clear the back stack before moving on.
 */
package ru.renrevia.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.CartNetworkBean;
import ru.renrevia.beans.OrderNetworkBean;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.components.CartModel;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.Analytics.YaOrerModel;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class OrderFragment extends BaseFragment implements BaseActivity.BackPressedOverrider {

    @InjectView(R.id.frag_order_pharm_name)
    TextView mPharmName;

    @InjectView(R.id.frag_order_pharm_adress)
    TextView mPharmAdress;

    @InjectView(R.id.frag_order_pharm_tel)
    TextView mPharmTel;

    @InjectView(R.id.frag_order_pharm_call_btn)
    ImageButton mCallBtn;

    @InjectView(R.id.frag_order_cancel_btn)
    Button mCancelBtn;

    @InjectView(R.id.frag_order_continue_btn)
    Button mContinueBtn;

     /**
      * Holds the order payload from the "order" argument. It is null until the first onResume,
      * which is why the continue handler checks it.
      */
     CartModel cartModel;
     /**
      * Holds the analytics data from the "ya" argument. It may be null, in which case no YaMetric
      * event is sent.
      */
     YaOrerModel yaOrerModel;

    /**
     * Shared by the continue handler and both network callbacks. Every callback path dismisses it,
     * so it must be set before the request is made.
     */
    private ProgressDialog Pdialog;
    private boolean mOrderCanceled;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setSupportActionBarTitle("Подтверждение заказа");
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity)getActivity()).UpdateMenu();
        // These are re-read on every resume. They require getArguments() to be non-null and to
        // hold Serializable values of these types under these keys.
        cartModel = (CartModel) getArguments().getSerializable("order");
        yaOrerModel = (YaOrerModel) getArguments().getSerializable("ya");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        // "pharm" is an index into the stored pharmacies ordered by their "sort" column. It must
        // come from that same ordering, or get throws IndexOutOfBoundsException.
        final int pharm = getArguments().getInt("pharm");
        final PharmacyNetworkBean.PharmacyBean mPharmacyBean = DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(pharm);
        mPharmName.setText(mPharmacyBean.name);
        mPharmAdress.setText(mPharmacyBean.address);
        mPharmTel.setText(mPharmacyBean.phone);

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the same CARTUPDATE flag as onBackPressed, but opens CartFragment instead
                // of CategoriesFragment.
                SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
                ((MainActivity)getActivity()).clearBackstack();
                startFragment(new CartFragment(), true);
            }
        });

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartModel != null) {
                    // A tap while the dialog is still showing does nothing, so repeated taps
                    // cannot send a second order request.
                    if (Pdialog == null || (Pdialog != null && !Pdialog.isShowing())) {
                        Pdialog = ProgressDialog.show(getActivity(), "", "Оформление заказа...");
                        // A promo id of -1 means no promo. In that case the request is identical
                        // except that the promoCodeId parameter is left out.
                        if (cartModel.getPromoCodeId() !=-1) {
                            NetworkWrapper.getInstance().execute("order/make", new NetworkWrapper.ParamObject("branch", cartModel.getBranch()),
                                    new NetworkWrapper.ParamObject("pharmacyId", cartModel.getPharmacyId()),
                                    new NetworkWrapper.ParamObject("ring", cartModel.isRing()),
                                    new NetworkWrapper.ParamObject("positions", GetJsonArrayFromString(cartModel.getPositions())),
                                    new NetworkWrapper.ParamObject("prefix", cartModel.getPrefix()),
                                    new NetworkWrapper.ParamObject("cid", cartModel.getCid()),
                                    new NetworkWrapper.ParamObject("promoCodeId", cartModel.getPromoCodeId()),
                                    new NetworkWrapper.ParamObject("vitaminsDiscountPercent", cartModel.getVitaminsDiscountPercent()));
                        } else {
                            NetworkWrapper.getInstance().execute("order/make", new NetworkWrapper.ParamObject("branch", cartModel.getBranch()),
                                    new NetworkWrapper.ParamObject("pharmacyId", cartModel.getPharmacyId()),
                                    new NetworkWrapper.ParamObject("ring", cartModel.isRing()),
                                    new NetworkWrapper.ParamObject("positions", GetJsonArrayFromString(cartModel.getPositions())),
                                    new NetworkWrapper.ParamObject("prefix", cartModel.getPrefix()),
                                    new NetworkWrapper.ParamObject("cid", cartModel.getCid()),
                                    new NetworkWrapper.ParamObject("vitaminsDiscountPercent", cartModel.getVitaminsDiscountPercent()));
                        }
                        // The listener is matched to the request by the same "order/make" key that
                        // was passed to execute.
                        NetworkWrapper.getInstance().bindCallback("order/make", new NetworkWrapper.ResponseListener<OrderNetworkBean>() {
                            @Override
                            public void success(OrderNetworkBean bean) {
                                // There are three outcomes. Status "ok" with data is a placed
                                // order. Status "ok" without data shows a missing-data error. Any
                                // other status shows the server's first message, so it expects
                                // messages to have at least one entry.
                                if (bean.status.equals("ok")) {
                                    if (bean.data != null) {
                                        Pdialog.dismiss();
                                        Toast.makeText(getActivity(), "Ваш заказ №" + bean.data.orderId + " от " + bean.data.orderDate + " отправлен в обработку", Toast.LENGTH_LONG).show();
                                        // products and productsAndCosts must be JSON array
                                        // strings, because GetJsonArrayFromString throws on
                                        // anything else.
                                        if (yaOrerModel!=null) {
                                            YaMetric.SendOrder(GetJsonArrayFromString(yaOrerModel.getProducts()),
                                                    GetJsonArrayFromString(yaOrerModel.getProductsAndCosts()),
                                                    yaOrerModel.getCost(), yaOrerModel.getCount(), yaOrerModel.getRegion(),
                                                    yaOrerModel.getStore(), bean.data.orderNumber);
                                        }
                                        ((MainActivity) getActivity()).setCartItemsCount(0);
                                        // Runs before navigating away. Its callbacks call
                                        // getActivity-free code, so they do not depend on this
                                        // fragment still being shown.
                                        deleteItemsFromCart();
                                        startFragment(new CategoriesFragment(), true);
                                    } else {
                                        Pdialog.dismiss();
                                        Toast.makeText(getActivity(), "Ошибка сервера. Нет данных о заказе", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Pdialog.dismiss();
                                    Toast.makeText(getActivity(), "Ошибка сервера. " + bean.messages.get(0), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void failure(SpiceException ex) {
                                // A network failure shows a generic toast and leaves the cart
                                // untouched, so the user can tap continue again.
                                Pdialog.dismiss();
                                Toast.makeText(getActivity(), "Не удалось оформить заказ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });

        mCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials only when a number is present. ACTION_DIAL opens the dialer with the
                // number filled in rather than placing the call.
                if (mPharmacyBean.phone != null && mPharmacyBean.phone.length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mPharmacyBean.phone, null));
                    startActivity(intent);
                }
            }
        });
    }

    private void deleteItemsFromCart() {

        // Nothing fills this list, so the loop adds no entries and "positions" is sent as an empty
        // array.
        final ArrayList<CartAddBean> cartList = new ArrayList();

        JsonArray prodArray = new JsonArray();
        for (CartAddBean cartItem : cartList) {
            JsonObject object = new JsonObject();
            object.addProperty("productId", String.valueOf(cartItem.productId));
            object.addProperty("quantity", cartItem.quantity);
            prodArray.add(object);
        }
        NetworkWrapper.getInstance().execute("cart/setPositions", new NetworkWrapper.ParamObject("positions", prodArray));
        NetworkWrapper.getInstance().bindCallback("cart/setPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
            @Override
            public void success(CartNetworkBean bean) {
                // The local cart table and all three promo preferences are cleared on success and
                // on failure alike, so the local cart ends up empty whatever the server returns.
                DatabaseManager.INSTANCE.clearTable(CartAddBean.class);
                SPWrapper.INSTANCE.putBoolean("SP_PROMO_USED", false);
                SPWrapper.INSTANCE.putString("SP_PROMO_ID", "");
                SPWrapper.INSTANCE.putString("SP_PROMO_CODE", "");
                fadeOutProgress();
            }

            @Override
            public void failure(SpiceException ex) {
                fadeOutProgress();
                DatabaseManager.INSTANCE.clearTable(CartAddBean.class);
                SPWrapper.INSTANCE.putBoolean("SP_PROMO_USED", false);
                SPWrapper.INSTANCE.putString("SP_PROMO_ID", "");
                SPWrapper.INSTANCE.putString("SP_PROMO_CODE", "");
            }
        });
    }


    /**
     * Returning true consumes the back press, so the activity's default back handling does not
     * also run.
     */
    @Override
    public boolean onBackPressed() {
        SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
        ((MainActivity) getActivity()).clearBackstack();
        startFragment(new CategoriesFragment(), false);
        return true;
    }

    /**
     * Parses a JSON string into a Gson JsonArray, for example "[1,2]" becomes a two-element array.
     * Malformed text makes parse throw, and valid JSON that is not an array makes getAsJsonArray
     * throw IllegalStateException. Neither exception is caught here.
     */
    private JsonArray GetJsonArrayFromString(String jsonarray) {
        JsonParser parser = new JsonParser();
        JsonElement tradeElement = parser.parse(jsonarray);
        JsonArray array = tradeElement.getAsJsonArray();
        return array;
    }
}
