/*
 * Shows one product's details and lets the user change its cart quantity, mark it as a favourite
 * and join or leave its waiting list. setupUi requests the product named by the productId
 * argument; its success callback stores it in mBean, fills the header and starts the analogs and
 * waiting-list requests, and click handlers that read mBean rely on that. The counter's text is
 * the working quantity: AddProductToCart and the minus button change it, and AddProcesse and
 * DeletePosition copy it into the local cart table and, for logged-in users, send the whole local
 * cart to the server.
 */
package ru.renrevia.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.Map;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.JsonModel.AboutAndInstruction;
import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.AnalogsAdapter;
import ru.renrevia.adapters.ProductAboutAndInfoAdapter;
import ru.renrevia.beans.AnalogsNetworkBean;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.CartNetworkBean;
import ru.renrevia.beans.FavoriteBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.beans.WaitlistNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.requests.BaseRequest;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.basenetwork.NetworkManager;
import ru.zalvotor.baseutils.SPWrapper;
import ru.zalvotor.baseutils.ToolBox;

/**
 * Acts as the click listener for the header's count, favourite and tab buttons, and for the add
 * button until the waiting-list methods swap that button's listener; as a back-press overrider it
 * reopens the search when the product was opened from one.
 */
public class ProductDetalizationFragment extends BaseFragment
        implements View.OnClickListener,
        BaseActivity.BackPressedOverrider {

    /**
     * The three injected fields are assigned directly by the view injector, which is why they are
     * package-visible rather than private; the other views are looked up by hand in setupUi
     * because they live in the inflated header and footer, not in the fragment's own layout.
     */
    @InjectView(R.id.frag_prod_progressbar)
    RelativeLayout mProgressBar;

    @InjectView(R.id.frag_prod_add_to_cart)
    Button mAddToCartBtn;

    @InjectView(R.id.list_about_and_info)
    ListView mAboutAndInstrustionList;

    private ImageView mImage;
    private ImageButton mCountMinusBtn, mCountPlusBtn, mFavoriteBtn;
    private Button mDescriptionBtn, mInstructionBtn, mCancelBtn;
    /**
     * mCountTxt is the quantity counter; every handler reads it back with Integer.valueOf, so its
     * text must always be a plain integer.
     */
    private TextView mCountTxt, mSaveFromChildren, mSaveTemp, mSaveFromLight, mEmptyMessange;
    private TextView mName, mPrice, mPriceOld, mSubstances, mVendor, mCountry, mWholeDesc, mForm;
    private ProgressBar analogProgress;

    private RecyclerView rv;

    /**
     * Per-product cap read from preferences in onResume; AddProductToCart treats 0 as no cap.
     */
    private int mSaleLimit;

    /**
     * Both are inflated once in setupUi but attached to the list only when the product arrives, so
     * the list shows neither until then.
     */
    private View mHeaderView, mFooterView;

    /**
     * One list instance backs every ProductAboutAndInfoAdapter made here; the tab buttons clear
     * and refill it in place, so notifyDataSetChanged is enough to show the other tab.
     */
    private ArrayList<AboutAndInstruction> data;

    private ProductAboutAndInfoAdapter adapter;

    private AnalogsAdapter analogAdapter;

    private RelativeLayout mRecepture;

    /**
     * Null until the product/getList request succeeds; onClick, the waiting-list methods and the
     * cart methods all dereference it without a check.
     */
    private ProductNetworkBean.ProductBean mBean;

    /**
     * data is created here rather than in setupUi so it exists before any callback fills it and
     * stays the same instance, which the shared-adapter scheme above relies on.
     */
    public ProductDetalizationFragment() {
        data = new ArrayList<>();
    }

    /**
     * When true, SetButtonText leaves the add button's text alone; checkWaitlistAndSetBtn sets it
     * for a logged-out user viewing a product with a non-positive price, so the waiting-list label
     * it puts on the button is not replaced by the cart labels.
     */
    private boolean cheekz = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume; an empty stored value becomes 0 (no cap), any other must parse
        // as an int, e.g. "3" gives a cap of 3 units.
        if(!SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LIMIT_QUANTITY").equals("")){
            mSaleLimit = Integer.parseInt(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LIMIT_QUANTITY"));
        } else{
            mSaleLimit = 0;
        }
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.prod_actionbar_title));
        ((MainActivity) getActivity()).DefaultSearchBarViewnoColor();
        ((MainActivity) getActivity()).UpdateMenu();
        // getString returns null when the screen was opened without a color, e.g. analogs opened
        // from this fragment carry only productId, and then the toolbar colour and collection
        // position are left unchanged.
        String colorToolbar = getArguments().getString("color");

        if (colorToolbar != null && colorToolbar.length() > 0) {
                ((MainActivity) getActivity()).SetColorToolbar(colorToolbar);
                // The float id argument is stored as text, e.g. 5.0f becomes "5.0";
                // Bundle.getFloat returns 0.0f for a missing key, which would store "0.0".
                SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION", String.valueOf(getArguments().getFloat("id")));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_details;
    }

    @NonNull
    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        // Paired with the fadeOutProgress calls in checkWaitlistAndSetBtn and in the load-failure
        // callback.
        fadeInProgress(false);
        // The add button stays hidden until checkWaitlistAndSetBtn has decided what it should do
        // for this product.
        mAddToCartBtn.setVisibility(View.GONE);

        // Inflating with the list as parent but attachToRoot false gives the header the list's
        // layout params without adding it; addHeaderView in the success callback does the adding.
        mHeaderView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.product_detalization_header, mAboutAndInstrustionList, false);

        mFooterView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.fragment_product_details_footer, mAboutAndInstrustionList, false);

        mImage = (ImageView) mHeaderView.findViewById(R.id.frag_prod_image);

        // Only the waiting-list cancel button comes from the footer; all other controls found here
        // are in the header.
        mCancelBtn = (Button) mFooterView.findViewById(R.id.frag_prod_add_to_cart_delete);
        mCountMinusBtn = (ImageButton) mHeaderView.findViewById(R.id.frag_prod_cont_btn_minus);
        mCountPlusBtn = (ImageButton) mHeaderView.findViewById(R.id.frag_prod_cont_btn_plus);
        mFavoriteBtn = (ImageButton) mHeaderView.findViewById(R.id.frag_prod_favorite_btn);
        mImage = (ImageView) mHeaderView.findViewById(R.id.frag_prod_image);
        mName = (TextView) mHeaderView.findViewById(R.id.frag_prod_name);
        mCountTxt = (TextView) mHeaderView.findViewById(R.id.frag_prod_cont_txt);
        mPrice = (TextView) mHeaderView.findViewById(R.id.frag_prod_price);
        mPriceOld = (TextView) mHeaderView.findViewById(R.id.frag_prod_price_old);
        mSubstances = (TextView) mHeaderView.findViewById(R.id.frag_prod_substances);
        mVendor = (TextView) mHeaderView.findViewById(R.id.frag_prod_vendor);
        mCountry = (TextView) mHeaderView.findViewById(R.id.frag_prod_country);
        mWholeDesc = (TextView) mHeaderView.findViewById(R.id.frag_prod_whole_desc);
        mForm = (TextView) mHeaderView.findViewById(R.id.frag_prod_form);
        mSaveTemp = (TextView) mHeaderView.findViewById(R.id.frag_prod_how_to_save);
        mEmptyMessange = (TextView) mHeaderView.findViewById(R.id.empty_message);
        mSaveFromChildren = (TextView) mHeaderView.findViewById(R.id.frag_prod_save_from_children);
        mSaveFromLight = (TextView) mHeaderView.findViewById(R.id.frag_prod_save_from_light);
        mDescriptionBtn = (Button) mHeaderView.findViewById(R.id.frag_prod_description_btn);
        mInstructionBtn = (Button) mHeaderView.findViewById(R.id.frag_prod_instruction_btn);
        analogProgress = (ProgressBar) mHeaderView.findViewById(R.id.analog_progress_load);
        mRecepture = (RelativeLayout) mHeaderView.findViewById(R.id.recipe);

        mDescriptionBtn.setOnClickListener(this);
        mInstructionBtn.setOnClickListener(this);

        mCountMinusBtn.setOnClickListener(this);
        mCountPlusBtn.setOnClickListener(this);
        mAddToCartBtn.setOnClickListener(this);
        mAddToCartBtn.setOnClickListener(this);
        mFavoriteBtn.setOnClickListener(this);

        // Analogs scroll horizontally inside the header; the list gets its adapter later, in
        // InitializeAnalogData's callback.
        rv = (RecyclerView) mHeaderView.findViewById(R.id.analog_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);

        // Builds a filter with a one-element id array and onlyAvailable false, e.g. id "123" gives
        // {"id":["123"],"onlyAvailable":false}; limit and offset are both sent as 0.
        String id = getArguments().getString("productId");
        final JsonArray idArray = new JsonArray();
        idArray.add(new JsonPrimitive(id));
        JsonObject filter = new JsonObject();
        filter.add("id", idArray);
        filter.addProperty("onlyAvailable", false);

        // The request is keyed by its method string; bindCallback below uses the same string to
        // receive the result.
        NetworkWrapper.getInstance().execute("product/getList",
                new NetworkWrapper.ParamObject("branch", SPWrapper.INSTANCE.getString("SP_USER_BRANCH")),
                new NetworkWrapper.ParamObject("filter", filter),
                new NetworkWrapper.ParamObject("limit", 0),
                new NetworkWrapper.ParamObject("offset", 0));

        NetworkWrapper.getInstance().bindCallback("product/getList", new NetworkWrapper.ResponseListener<ProductNetworkBean>() {
            @Override
            public void success(final ProductNetworkBean bean) {
                // Only the first product in the response is used; a null or empty response leaves
                // the screen as it is, with the add button still hidden and mBean still null.
                if (bean != null && bean.data.size() > 0) {
                    mBean = bean.data.get(0);
                    // The product id arrives as a string and is parsed here, so it must be numeric
                    // for the rest of the header to be filled.
                    InitializeAnalogData(Integer.valueOf(mBean.id));
                    // Favourite state comes from the local FavoriteBean table keyed by product id,
                    // not from the server.
                    FavoriteBean mFavoriteBean = DatabaseManager.INSTANCE.getObject(mBean.id, FavoriteBean.class);
                    if (mFavoriteBean != null) {
                        mFavoriteBtn.setSelected(true);
                    } else {
                        FavoriteBean mFavoriteBean1 = new FavoriteBean();
                        mFavoriteBean1.Id = mBean.id;
                        mFavoriteBtn.setSelected(false);
                    }
                    // The picture is loaded only when an image object exists and its small URL is
                    // non-empty.
                    if (mBean.image != null) {
                        if (mBean.image.small.length() > 0) {
                            ToolBox.displayImage(mImage, mBean.image.small);
                        }
                    }
                    mName.setText(mBean.name);

                    // A positive price shows the price with the currency suffix and the
                    // struck-through old price; zero or less shows a fixed literal text instead,
                    // puts the waiting-list label on the add button and hides the counter controls
                    // and old price.
                    if (Float.valueOf(mBean.price) > 0) {
                        mPrice.setText(String.valueOf(mBean.price) + getResources().getString(R.string.rubles));
                        mPriceOld.setText(String.valueOf(mBean.priceOld));
                        mPriceOld.setPaintFlags(mPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        mPriceOld.setVisibility(View.VISIBLE);
                    } else {
                        mPrice.setText("Товар отсутствует");
                        mAddToCartBtn.setText(getResources().getString(R.string.prod_tell_about_receipt));
                        mCountMinusBtn.setVisibility(View.GONE);
                        mCountTxt.setVisibility(View.GONE);
                        mCountPlusBtn.setVisibility(View.GONE);
                        mPriceOld.setVisibility(View.GONE);
                    }
                    // Runs after the price branch and overrides its old-price visibility: with a
                    // discount the old price shows even for a zero price, without one it is
                    // INVISIBLE, which keeps its space in the layout unlike GONE.
                    if (mBean.hasDiscount) {
                        mPriceOld.setVisibility(View.VISIBLE);
                    } else {
                        mPriceOld.setVisibility(View.INVISIBLE);

                    }
                    // Joins substances with a bare comma, e.g. ["a", "b", "c"] becomes "a,b,c"; an
                    // empty list clears the field.
                    if (mBean.substances.size() > 0) {
                        String subs = mBean.substances.get(0);
                        for (int i = 1; i < mBean.substances.size(); i++) {
                            subs += ("," + mBean.substances.get(i));
                        }
                        mSubstances.setText(subs);
                    } else {
                        mSubstances.setText("");
                    }
                    mVendor.setText(mBean.vendor);
                    mCountry.setText(mBean.country);

                    if (mBean.about != null) {
                        mWholeDesc.setText(mBean.about.text);
                    }

                    mForm.setText(mBean.release);

                    // Each of the three storage flags is shown as the localized yes or no string.
                    if (mBean.keepRoom) mSaveTemp.setText(getResources().getString(R.string.yes));
                    else mSaveTemp.setText(getResources().getString(R.string.no));

                    if (mBean.keepChild)
                        mSaveFromChildren.setText(getResources().getString(R.string.yes));
                    else mSaveFromChildren.setText(getResources().getString(R.string.no));

                    if (mBean.keepLight)
                        mSaveFromLight.setText(getResources().getString(R.string.yes));
                    else mSaveFromLight.setText(getResources().getString(R.string.no));
                    // Only goodMove "R" shows the recipe block; any other value hides it.
                    if (!mBean.goodMove.equals("R")) {
                        mRecepture.setVisibility(View.GONE);
                    } else {
                        mRecepture.setVisibility(View.VISIBLE);
                    }

                    // The list starts on the about tab, the same content the description button
                    // loads.
                    data.clear();
                    for (Map.Entry<String, String> entry : mBean.tabs.about.items.entrySet()) {
                        data.add(new AboutAndInstruction(entry.getKey(), entry.getValue()));
                    }

                    adapter = new ProductAboutAndInfoAdapter(getActivity(), data);

                    // Header and footer are added before setAdapter, which older platform versions
                    // require for ListView headers and footers.
                    mAboutAndInstrustionList.addHeaderView(mHeaderView);
                    mAboutAndInstrustionList.addFooterView(mFooterView);
                    mAboutAndInstrustionList.setAdapter(adapter);

                    // Minus starts disabled in both branches because the count begins at zero; for
                    // a non-positive price the count text and plus button are also dimmed and plus
                    // is disabled.
                    if (mBean.price > 0) {
                        mCountMinusBtn.setAlpha(0.3f);
                        mCountMinusBtn.setEnabled(false);
                    } else {
                        mCountMinusBtn.setAlpha(0.3f);
                        mCountMinusBtn.setEnabled(false);
                        mCountTxt.setAlpha(0.3f);
                        mCountPlusBtn.setAlpha(0.3f);
                        mCountPlusBtn.setEnabled(false);
                    }
                    // Decides the add button's behaviour and hides progress on the no-branch and
                    // logged-out paths; on the logged-in path the decision is made in its own
                    // response callback.
                    checkWaitlistAndSetBtn();

                    // Restores the counter from the local cart: a matching entry sets the count
                    // text and re-enables minus, so reopening a product already in the cart shows
                    // its quantity.
                    ArrayList<CartAddBean> checkList = DatabaseManager.INSTANCE.getList(CartAddBean.class);
                    for (CartAddBean c : checkList) {
                        if (c.productId.equals(mBean.id)) {
                            mCountTxt.setText(String.valueOf(c.quantity));
                            mCountMinusBtn.setAlpha(1.0f);
                            mCountMinusBtn.setEnabled(true);
                        }
                    }
                    // Runs after the count is restored so the button label matches it, unless
                    // cheekz is set.
                    SetButtonText();
                }
            }

            @Override
            public void failure(SpiceException ex) {
                // A failed load hides progress and shows a toast; the add button stays hidden and
                // mBean stays null.
                fadeOutProgress();
                Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles the header buttons and the add button; the add button's case is reached only while
     * no waiting-list method has replaced that button's listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_prod_add_to_cart:
                // With a positive count the button leads to the cart: it sets the CARTUPDATE
                // preference, clears the back stack and opens CartFragment; at zero it adds the
                // first unit through AddProductToCart.
                int count = Integer.valueOf(mCountTxt.getText().toString());
                if (count > 0) {
                    SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
                    ((MainActivity) getActivity()).clearBackstack();
                    CartFragment f = new CartFragment();
                    startFragment(f, true);
                } else
                    AddProductToCart();
                break;
            case R.id.frag_prod_cont_btn_minus:
                // Plus is re-enabled first because one unit fewer is always below the point where
                // AddProductToCart disabled it.
                mCountPlusBtn.setAlpha(1.0f);
                mCountPlusBtn.setEnabled(true);
                // Example: count 2 becomes 1 and AddProcesse stores quantity 1; count 1 becomes 0,
                // minus is disabled and DeletePosition removes the product from the cart.
                mCountTxt.setText(String.valueOf(Integer.valueOf(mCountTxt.getText().toString()) - 1));
                if (Integer.valueOf(mCountTxt.getText().toString()) == 0) {
                    mCountMinusBtn.setAlpha(0.3f);
                    mCountMinusBtn.setEnabled(false);
                    DeletePosition(Integer.valueOf(mBean.id));
                } else if (Integer.valueOf(mCountTxt.getText().toString()) > 0) {
                    AddProcesse();
                }
                break;
            case R.id.frag_prod_cont_btn_plus:
                // Plus goes through AddProductToCart, which enforces the sale limit and the stock
                // amount.
                AddProductToCart();
                break;
            case R.id.frag_prod_favorite_btn:
                // Favourites need a logged-in user; otherwise a dialog offers to open
                // LoginActivity with SHOULD_RETURN set.
                if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                    // The button's selected state stands for favourite status: selected sends a
                    // del request, unselected an add request.
                    if (mFavoriteBtn.isSelected()) {
                        fadeInProgress(false);
                        BaseRequest request = NetworkWrapper.getInstance().getRequest("sync/syncFavorites",
                                new NetworkWrapper.ParamObject("del", mBean.id));
                        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
                            @Override
                            public void onRequestFailure(SpiceException spiceException) {
                                fadeOutProgress();
                            }

                            @Override
                            public void onRequestSuccess(ResponseBean responseBean) {
                                // On an ok status the server's returned id list replaces the local
                                // favourites table; each element's JSON text has its quotes
                                // removed, so a JSON string "123" is stored as 123.
                                if (responseBean.responses.get("sync/syncFavorites").status.equals("ok")) {
                                    final ArrayList<FavoriteBean> favoriteBeans = new ArrayList<>();
                                    JsonArray jArray = responseBean.responses.get("sync/syncFavorites").getResult().getAsJsonArray();
                                    if (jArray != null) {
                                        for (int i = 0; i < jArray.size(); i++) {
                                            FavoriteBean favoriteBean = new FavoriteBean();
                                            favoriteBean.Id = jArray.get(i).toString().replace("\"", "");
                                            favoriteBeans.add(favoriteBean);
                                        }
                                    }
                                    DatabaseManager.INSTANCE.clearTable(FavoriteBean.class);
                                    DatabaseManager.INSTANCE.addList(favoriteBeans, FavoriteBean.class);
                                    mFavoriteBtn.setSelected(false);
                                    // A NullPointerException from the toast is swallowed so
                                    // fadeOutProgress below still runs.
                                    try {
                                        Toast.makeText(getActivity(), R.string.prod_favorite_deleted, Toast.LENGTH_SHORT).show();
                                    } catch (NullPointerException e) {
                                    }
                                }
                                // Progress is hidden whatever the status; a non-ok status leaves
                                // the button state and the local table unchanged.
                                fadeOutProgress();
                            }
                        });
                    } else {

                        ((RenreviaApplication) getActivity().getApplication()).getTracker()
                                .send(new HitBuilders.EventBuilder().setCategory("Favorits").setAction(mBean.name).build());
                        // Adding is reported to the analytics tracker and to YaMetric before the
                        // request is sent; removing is not reported.
                        YaMetric.Favorits(mName.getText().toString());
                        fadeInProgress(false);
                        BaseRequest request = NetworkWrapper.getInstance().getRequest("sync/syncFavorites",
                                new NetworkWrapper.ParamObject("add", mBean.id));
                        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
                            @Override
                            public void onRequestFailure(SpiceException spiceException) {
                                fadeOutProgress();
                            }

                            @Override
                            public void onRequestSuccess(ResponseBean responseBean) {
                                // Same rebuild as the removal path, but on ok the button becomes
                                // selected and the added toast is shown.
                                if (responseBean.responses.get("sync/syncFavorites").status.equals("ok")) {
                                    final ArrayList<FavoriteBean> favoriteBeans = new ArrayList<>();
                                    JsonArray jArray = responseBean.responses.get("sync/syncFavorites").getResult().getAsJsonArray();
                                    if (jArray != null) {
                                        for (int i = 0; i < jArray.size(); i++) {
                                            FavoriteBean favoriteBean = new FavoriteBean();
                                            favoriteBean.Id = jArray.get(i).toString().replace("\"", "");
                                            favoriteBeans.add(favoriteBean);
                                        }
                                    }
                                    DatabaseManager.INSTANCE.clearTable(FavoriteBean.class);
                                    DatabaseManager.INSTANCE.addList(favoriteBeans, FavoriteBean.class);
                                    mFavoriteBtn.setSelected(true);
                                    try {
                                        Toast.makeText(getActivity(), R.string.prod_favorite_added, Toast.LENGTH_SHORT).show();
                                    } catch (NullPointerException e) {
                                    }
                                }
                                fadeOutProgress();
                            }
                        });
                    }

                } else {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(getResources().getString(R.string.prod_need_to_autorize_favorite))
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(getActivity(), LoginActivity.class);
                                    i.putExtra("SHOULD_RETURN", true);
                                    startActivity(i);
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
                break;
            // Switches to the about tab: swaps the two buttons' styles, refills data from
            // tabs.about and notifies the adapter, creating one only if the product callback has
            // not made it yet.
            case R.id.frag_prod_description_btn:
                mInstructionBtn.setBackgroundResource(R.drawable.btn_white_with_border);
                mInstructionBtn.setTextColor(getResources().getColor(R.color.turquoise));
                mDescriptionBtn.setBackgroundColor(getResources().getColor(R.color.turquoise));
                mDescriptionBtn.setTextColor(getResources().getColor(android.R.color.white));
                data.clear();
                for (Map.Entry<String, String> entry : mBean.tabs.about.items.entrySet()) {
                    data.add(new AboutAndInstruction(entry.getKey(), entry.getValue()));
                }

                if (adapter == null) {
                    adapter = new ProductAboutAndInfoAdapter(getActivity(), data);
                    mAboutAndInstrustionList.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                ((RenreviaApplication) getActivity().getApplication()).getTracker()
                        .send(new HitBuilders.EventBuilder().setCategory("Functional").setAction("Description").build());
                YaMetric.Functional("Description");
                break;
            // Mirrors the description case with the styles reversed and data filled from
            // tabs.instruction.
            case R.id.frag_prod_instruction_btn:
                mDescriptionBtn.setBackgroundResource(R.drawable.btn_white_with_border);
                mDescriptionBtn.setTextColor(getResources().getColor(R.color.turquoise));
                mInstructionBtn.setBackgroundColor(getResources().getColor(R.color.turquoise));
                mInstructionBtn.setTextColor(getResources().getColor(android.R.color.white));
                data.clear();
                for (Map.Entry<String, String> entry : mBean.tabs.instruction.items.entrySet()) {
                    data.add(new AboutAndInstruction(entry.getKey(), entry.getValue()));
                }

                if (adapter == null) {
                    adapter = new ProductAboutAndInfoAdapter(getActivity(), data);
                    mAboutAndInstrustionList.setAdapter(adapter);

                } else {
                    adapter.notifyDataSetChanged();
                }
                ((RenreviaApplication) getActivity().getApplication()).getTracker()
                        .send(new HitBuilders.EventBuilder().setCategory("Functional").setAction("Instruction\u00a0").build());
                YaMetric.Functional("Instruction");
                break;
        }
    }

    /**
     * Consumes the back press only when the screen was opened from a search: it reopens
     * SearchFragment with the search text as search_key and returns true; otherwise it returns
     * false and leaves the press to the activity.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        if (getArguments() != null && getArguments().getString("search") != null) {
            Bundle bun = new Bundle();
            bun.putString("search_key", getArguments().getString("search"));
            SearchFragment f = new SearchFragment();
            f.setArguments(bun);
            startFragment(f, false);
            handled = true;
        }
        return handled;
    }

    /**
     * Makes the add button visible and chooses what it does. With no branch stored it shows a
     * toast and stops. Logged out, a non-positive price turns the button into a login prompt.
     * Logged in, it fetches the branch's waiting list and picks tellAboutReceipt or
     * dontTellAboutReceipt from whether this product is on it.
     */
    private void checkWaitlistAndSetBtn() {
        mAddToCartBtn.setVisibility(View.VISIBLE);
        if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH") == null || SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length() <= 0) {
            Toast.makeText(getActivity(), R.string.prod_branch_isnot_choosen, Toast.LENGTH_SHORT).show();
            fadeOutProgress();
        } else {
            if (!SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                if (Float.valueOf(mBean.price) <= 0) {
                    // Set before the label so the later SetButtonText call keeps this waiting-list
                    // label.
                    cheekz = true;
                    mAddToCartBtn.setText(getResources().getString(R.string.prod_tell_about_receipt));
                    mAddToCartBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(getResources().getString(R.string.prod_need_to_autorize_waitlist))
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(getActivity(), LoginActivity.class);
                                            i.putExtra("SHOULD_RETURN", true);
                                            startActivity(i);
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                        }
                    });
                }
                // Progress is hidden for logged-out users whatever the price; with a positive
                // price the button keeps the fragment as its listener.
                fadeOutProgress();
            } else {
                // The same context object holding branchId is passed on to the waiting-list add
                // and del requests.
                final JsonObject context = new JsonObject();
                context.addProperty("branchId", SPWrapper.INSTANCE.getString("SP_USER_BRANCH"));
                NetworkWrapper.getInstance().execute("waitingList/get",
                        new NetworkWrapper.ParamObject("limit", 0),
                        new NetworkWrapper.ParamObject("offset", 0),
                        new NetworkWrapper.ParamObject("context", context));
                NetworkWrapper.getInstance().bindCallback("waitingList/get", new NetworkWrapper.ResponseListener<WaitlistNetworkBean>() {
                    @Override
                    public void success(WaitlistNetworkBean bean) {
                        if (bean.status.equals("ok")) {
                            fadeOutProgress();
                            boolean contains = false;
                            boolean product_arrived = false;
                            // Finds this product in the waiting list; a listed product with a
                            // positive price counts as arrived. E.g. listed at price 0 gives
                            // dontTellAboutReceipt(context, false), listed at 120 gives true, not
                            // listed gives tellAboutReceipt.
                            for (ProductNetworkBean.ProductBean productBean : bean.data.products) {
                                if (productBean.id.equals(mBean.id)) {
                                    contains = true;
                                    if (productBean.price > 0) {
                                        product_arrived = true;
                                    }
                                    break;
                                }
                            }
                            if (contains) {
                                if (product_arrived) {
                                    dontTellAboutReceipt(context, true);
                                } else {
                                    dontTellAboutReceipt(context, false);
                                }
                            } else {
                                tellAboutReceipt(context);
                            }
                        } else {
                            // Error code 1 turns the add button into a login prompt; any other
                            // error shows the server-error toast and leaves the button as it was.
                            if (bean.errors.get(0) == 1) {
                                mAddToCartBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new AlertDialog.Builder(getActivity())
                                                .setMessage(getResources().getString(R.string.prod_need_to_autorize_waitlist))
                                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                                        i.putExtra("SHOULD_RETURN", true);
                                                        startActivity(i);
                                                    }
                                                })
                                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                    }
                                                })
                                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // A network failure leaves the button as it was set before this request.
                    @Override
                    public void failure(SpiceException ex) {
                    }
                });
            }
        }
    }

    /**
     * Offers joining the waiting list, only for a non-positive price; with a positive price the
     * button keeps its current label and listener. A successful add calls
     * dontTellAboutReceipt(context, false), and a successful removal there calls back here, so the
     * two methods toggle each other by replacing the button's listener.
     */
    private void tellAboutReceipt(final JsonObject context) {
        if (mBean.price <= 0) {
            mAddToCartBtn.setText(getResources().getString(R.string.prod_tell_about_receipt));
            mAddToCartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked again at tap time, since the user may have logged out after
                    // the listener was set.
                    if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                        BaseRequest request = NetworkWrapper.getInstance().getRequest("waitingList/add",
                                new NetworkWrapper.ParamObject("productId", mBean.id),
                                new NetworkWrapper.ParamObject("context", context));
                        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
                            @Override
                            public void onRequestFailure(SpiceException spiceException) {
                                Toast.makeText(getActivity(), R.string.prod_cant_add_to_waitlist, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRequestSuccess(ResponseBean responseBean) {
                                // Analytics and YaMetric record the product name only after the
                                // server confirms the add.
                                if (responseBean.responses.get("waitingList/add").status.equals("ok")) {
                                    dontTellAboutReceipt(context, false);
                                    ((RenreviaApplication) getActivity().getApplication()).getTracker()
                                            .send(new HitBuilders.EventBuilder().setCategory("Inform").setAction(mBean.name).build());
                                    YaMetric.Inform(mBean.name);
                                    Toast.makeText(getActivity(), R.string.prod_add_to_waitlist, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), R.string.prod_cant_add_to_waitlist, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setMessage(getResources().getString(R.string.prod_need_to_autorize_waitlist))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        i.putExtra("SHOULD_RETURN", true);
                                        startActivity(i);
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                }
            });
        }
    }

    /**
     * arrived false: the add button becomes a leave-waiting-list toggle that hands back to
     * tellAboutReceipt on success. arrived true: the add button is left alone and the footer's
     * cancel button is shown to remove the product from the waiting list, hiding itself on
     * success.
     */
    private void dontTellAboutReceipt(final JsonObject context, boolean arrived) {
        if (!arrived) {
            mAddToCartBtn.setText(getResources().getString(R.string.prod_dont_tell_about_receipt));
            mAddToCartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                        BaseRequest request = NetworkWrapper.getInstance().getRequest("waitingList/del",
                                new NetworkWrapper.ParamObject("productId", mBean.id),
                                new NetworkWrapper.ParamObject("context", context));
                        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
                            @Override
                            public void onRequestFailure(SpiceException spiceException) {
                                Toast.makeText(getActivity(), R.string.prod_cant_del_from_waitlist, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRequestSuccess(ResponseBean responseBean) {
                                if (responseBean.responses.get("waitingList/del").status.equals("ok")) {
                                    tellAboutReceipt(context);
                                    Toast.makeText(getActivity(), R.string.prod_del_from_waitlist, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), R.string.prod_cant_del_from_waitlist, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        // Unlike the other login prompts here, this one starts LoginActivity
                        // without SHOULD_RETURN and finishes the host activity.
                        new AlertDialog.Builder(getActivity())
                                .setMessage(getResources().getString(R.string.prod_need_to_autorize_waitlist))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                        getActivity().finish();
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                }
            });
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                        BaseRequest request = NetworkWrapper.getInstance().getRequest("waitingList/del",
                                new NetworkWrapper.ParamObject("productId", mBean.id),
                                new NetworkWrapper.ParamObject("context", context));
                        NetworkManager.getInstance().execute(request, new RequestListener<ResponseBean>() {
                            @Override
                            public void onRequestFailure(SpiceException spiceException) {
                                Toast.makeText(getActivity(), R.string.prod_cant_del_from_waitlist, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRequestSuccess(ResponseBean responseBean) {
                                if (responseBean.responses.get("waitingList/del").status.equals("ok")) {
                                    mCancelBtn.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), R.string.prod_del_from_waitlist, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), R.string.prod_cant_del_from_waitlist, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setMessage(getResources().getString(R.string.prod_need_to_autorize_waitlist))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        i.putExtra("SHOULD_RETURN", true);
                                        startActivity(i);
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                }
            });
        }
    }

    /**
     * Loads up to 50 analog products for the header's horizontal list, using the stored branch id
     * or the fallback below when it doesn't parse.
     */
    private void InitializeAnalogData(int productId) {
        JsonObject context = new JsonObject();
        int branch;
        try {
            // Integer.valueOf throws NumberFormatException for a null or empty string too, so a
            // missing branch also reaches the fallback.
            branch = Integer.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH"));
        } catch (NumberFormatException e) {
            // default branch when none is stored
            branch = 64;
        }
        context.addProperty("branchId", branch);
        NetworkWrapper.getInstance().execute("product/getAnalogs",
                new NetworkWrapper.ParamObject("productId", productId),
                new NetworkWrapper.ParamObject("context", context),
                new NetworkWrapper.ParamObject("limit", 50));

        NetworkWrapper.getInstance().bindCallback("product/getAnalogs", new NetworkWrapper.ResponseListener<AnalogsNetworkBean>() {
            @Override
            public void success(final AnalogsNetworkBean bean) {

                if (bean != null) {
                    // Tapping an analog opens a new instance of this fragment with only productId,
                    // so no color or search argument carries over and back from it does not reopen
                    // a search.
                    analogAdapter = new AnalogsAdapter(bean.data.products, getActivity(), new AnalogsAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(ProductNetworkBean.ProductBean content) {
                            Bundle bun = new Bundle();
                            bun.putString("productId", content.id);
                            ProductDetalizationFragment f = new ProductDetalizationFragment();
                            f.setArguments(bun);
                            startFragment(f, true);
                        }
                    });

                    rv.setAdapter(analogAdapter);
                    // An empty analog list shows the empty message alongside the empty
                    // RecyclerView.
                    if (analogAdapter == null || analogAdapter.getItemCount() == 0) {
                        mEmptyMessange.setVisibility(View.VISIBLE);
                    }
                }
                // The spinner is hidden and the list shown even for a null response; on failure
                // only the spinner is hidden.
                analogProgress.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(SpiceException ex) {
                analogProgress.setVisibility(View.GONE);
                Log.d("Connection error", "Can't get analog product");
            }
        });
    }

    /**
     * Writes the counter's value into the local cart for this product and, for a logged-in user,
     * merges with the server cart and sends the result; callers change the counter before calling.
     */
    private void AddProcesse() {

        CartAddBean addBean = new CartAddBean();
        SPWrapper.INSTANCE.putString("ADD_BASKET", mName.getText().toString());
        YaMetric.AddBasket(mName.getText().toString());
        // An existing entry keeps its row and takes the counter value capped at the stock amount,
        // e.g. counter 7 with amount "5" stores 5; a new entry takes the counter uncapped. Only
        // the existing-entry path sends the AddBasket analytics event.
        if (DatabaseManager.INSTANCE.getObject(mBean.id, CartAddBean.class) != null) {
            ((RenreviaApplication) getActivity().getApplication()).getTracker()
                    .send(new HitBuilders.EventBuilder().setCategory("AddBasket").setAction(mBean.name).build());

            addBean = DatabaseManager.INSTANCE.getObject(mBean.id, CartAddBean.class);
            addBean.quantity = Integer.valueOf(mCountTxt.getText().toString());
            if (addBean.quantity > Integer.valueOf(mBean.amount)) {
                addBean.quantity = Integer.valueOf(mBean.amount);
            }
        } else {
            addBean.productId = mBean.id;
            addBean.quantity = Integer.valueOf(mCountTxt.getText().toString());
        }
        // The badge shows the number of entries in the local cart table, not the total of their
        // quantities.
        DatabaseManager.INSTANCE.addObject(addBean, CartAddBean.class);
        ((MainActivity) getActivity()).setCartItemsCount(DatabaseManager.INSTANCE.getList(CartAddBean.class).size());
        // Logged-out users keep a local-only cart; logged-in users see the progress bar until
        // AddToCart's callback hides it.
        if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
            mProgressBar.setVisibility(View.VISIBLE);
            NetworkWrapper.getInstance().execute("cart/getPositions");
            NetworkWrapper.getInstance().bindCallback("cart/getPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
                @Override
                public void success(CartNetworkBean bean) {
                    // On ok the server's positions replace the local table, copied field by field,
                    // then this product's entry is rewritten from the counter with the same cap,
                    // so the counter wins for this product and server values are kept for the
                    // rest.
                    if (bean.status.equals("ok")) {
                        DatabaseManager.INSTANCE.clearTable(CartAddBean.class);
                        for (CartAddBean entry : (ArrayList<CartAddBean>) (ArrayList) bean.data) {
                            CartAddBean cartAddBean = new CartAddBean();
                            cartAddBean.productId = entry.productId;
                            cartAddBean.quantity = entry.quantity;
                            DatabaseManager.INSTANCE.addObject(cartAddBean, CartAddBean.class);
                        }

                        CartAddBean addBean = new CartAddBean();
                        if (DatabaseManager.INSTANCE.getObject(mBean.id, CartAddBean.class) != null) {
                            addBean = DatabaseManager.INSTANCE.getObject(mBean.id, CartAddBean.class);
                            addBean.quantity = Integer.valueOf(mCountTxt.getText().toString());
                            if (addBean.quantity > Integer.valueOf(mBean.amount)) {
                                addBean.quantity = Integer.valueOf(mBean.amount);
                            }

                        } else {
                            addBean.productId = mBean.id;
                            addBean.quantity = Integer.valueOf(mCountTxt.getText().toString());
                        }
                        DatabaseManager.INSTANCE.addObject(addBean, CartAddBean.class);
                    }

                    // Whether or not the status was ok, the whole local table is sent as
                    // positions, e.g. [{"productId":"123","quantity":2}], with productId always as
                    // a string.
                    ArrayList<CartAddBean> cartList = DatabaseManager.INSTANCE.getList(CartAddBean.class);
                    JsonArray prodArray = new JsonArray();
                    for (CartAddBean b : cartList) {
                        JsonObject object = new JsonObject();
                        object.addProperty("productId", String.valueOf(b.productId));
                        object.addProperty("quantity", b.quantity);
                        prodArray.add(object);
                    }
                    AddToCart(prodArray);
                }

                @Override
                public void failure(SpiceException ex) {
                    // Without the server cart the counter value is still written locally with the
                    // same cap and the whole local table is sent.
                    CartAddBean addBean = new CartAddBean();
                    if (DatabaseManager.INSTANCE.getObject(mBean.id, CartAddBean.class) != null) {
                        addBean = DatabaseManager.INSTANCE.getObject(mBean.id, CartAddBean.class);
                        addBean.quantity = Integer.valueOf(mCountTxt.getText().toString());
                        if (addBean.quantity > Integer.valueOf(mBean.amount)) {
                            addBean.quantity = Integer.valueOf(mBean.amount);
                        }
                    } else {
                        addBean.productId = mBean.id;
                        addBean.quantity = Integer.valueOf(mCountTxt.getText().toString());
                    }
                    DatabaseManager.INSTANCE.addObject(addBean, CartAddBean.class);

                    ArrayList<CartAddBean> cartList = DatabaseManager.INSTANCE.getList(CartAddBean.class);
                    JsonArray prodArray = new JsonArray();
                    for (CartAddBean b : cartList) {
                        JsonObject object = new JsonObject();
                        object.addProperty("productId", String.valueOf(b.productId));
                        object.addProperty("quantity", b.quantity);
                        prodArray.add(object);
                    }
                    AddToCart(prodArray);
                }
            });
        }
    }

    /**
     * Sends the full positions array with cart/setPositions; every outcome hides the progress bar,
     * an ok status also refreshes the cart badge, and a non-ok status shows a fixed literal toast.
     */
    private void AddToCart(JsonArray position) {
        NetworkWrapper.getInstance().execute("cart/setPositions", new NetworkWrapper.ParamObject("positions", position));
        NetworkWrapper.getInstance().bindCallback("cart/setPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
            @Override
            public void success(CartNetworkBean bean) {
                if (bean.status.equals("ok")) {
                    mProgressBar.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).setCartItemsCount(DatabaseManager.INSTANCE.getList(CartAddBean.class).size());
                } else {
                    mProgressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Не удалось добавить товар в корзину.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(SpiceException ex) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Removes the product's row locally and updates the badge; logged-in users then send the
     * remaining local cart as the full position list, which no longer contains this product. Ends
     * by updating the button label.
     */
    private void DeletePosition(int id) {
        DatabaseManager.INSTANCE.deleteById(id, CartAddBean.class);
        ((MainActivity) getActivity()).setCartItemsCount(DatabaseManager.INSTANCE.getList(CartAddBean.class).size());
        if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
            ArrayList<CartAddBean> cartList = DatabaseManager.INSTANCE.getList(CartAddBean.class);
            JsonArray prodArray = new JsonArray();
            for (CartAddBean b : cartList) {
                JsonObject object = new JsonObject();
                object.addProperty("productId", String.valueOf(b.productId));
                object.addProperty("quantity", b.quantity);
                prodArray.add(object);
            }
            AddToCart(prodArray);
        }
        SetButtonText();
    }

    /**
     * Raises the counter by one if the sale limit allows it. The check passes with no cap (0), for
     * a product without the saleLimit flag, or when the count is at most cap minus one; e.g. cap 3
     * lets counts 0, 1 and 2 grow and rejects 3 with a toast.
     */
    private void AddProductToCart() {
        // limited products may only be added while the count stays below the branch limit
        if (mSaleLimit == 0 || !mBean.saleLimit || (Integer.valueOf(mCountTxt.getText().toString()) <= mSaleLimit - 1 & mBean.saleLimit)) {
            // The counter rises before the stock check, so with a null or non-positive amount it
            // still grows but nothing is stored; with stock, reaching the amount exactly disables
            // plus, e.g. amount "4" and new count 4.
            mCountTxt.setText(String.valueOf(Integer.valueOf(mCountTxt.getText().toString()) + 1));
            if (mBean.amount != null && Integer.valueOf(mBean.amount) > 0) {
                if (Integer.valueOf(mBean.amount).equals(Integer.valueOf(mCountTxt.getText().toString()))) {
                    mCountPlusBtn.setAlpha(0.3f);
                    mCountPlusBtn.setEnabled(false);
                }
                AddProcesse();
            }
            // Minus is enabled and the label refreshed on both outcomes.
            mCountMinusBtn.setAlpha(1.0f);
            mCountMinusBtn.setEnabled(true);
            SetButtonText();
        } else {
            Toast.makeText(getActivity(), R.string.prod_sale_limit, Toast.LENGTH_SHORT).show();
            mCountMinusBtn.setAlpha(1.0f);
            mCountMinusBtn.setEnabled(true);
            SetButtonText();
        }
    }

    /**
     * Sets one of two fixed labels from the counter: the first for a positive count, matching
     * onClick's jump to the cart, the second at zero; nothing changes while cheekz is set.
     */
    private void SetButtonText() {
        if (!cheekz) {
            int count = Integer.valueOf(mCountTxt.getText().toString());
            if (count > 0) {
                mAddToCartBtn.setText("Перейти в корзину");
            } else {
                mAddToCartBtn.setText("Добавить в корзину");
            }
        }
    }
}
