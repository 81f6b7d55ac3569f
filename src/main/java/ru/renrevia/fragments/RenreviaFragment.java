/*
 * Builds a home screen with a list of shop collections under a header that shows one day product.
 * setupUi inflates the header, hands a shared shops list to ShopsAdapter and starts two request
 * chains through NetworkWrapper. The first fetches day-product ids, then the first id's details,
 * which fill the header. The second fetches collections, which fill the list and only then trigger
 * the news and discount-count requests that write their results to SPWrapper. The options menu
 * opens a game, gated by GPS being on and the user being logged in. The host activity must be a
 * MainActivity, since onResume casts to it.
 */
package ru.renrevia.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ShopsAdapter;
import ru.renrevia.beans.CollectionBeanShop;
import ru.renrevia.beans.DayProductBean;
import ru.renrevia.beans.ProductCollectionBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.ActionAndNewsRequestModel;
import ru.renrevia.components.network.component.requests.ActionAndNewsRequestStr;
import ru.renrevia.components.network.component.requests.BannersModel;
import ru.renrevia.components.network.component.requests.DiscountCountRequestStr;
import ru.renrevia.components.network.component.response.GetActionAndNews;
import ru.renrevia.components.network.component.response.GetCountDiscount;
import ru.renrevia.components.network.component.responsemodel.ActionAndNewsResponseModel;
import ru.renrevia.components.network.component.responsemodel.CountDiscountResponseModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.components.vitamons.InfoActivity;
import ru.renrevia.components.vitamons.MapsActivity;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.App;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;
import ru.zalvotor.baseutils.ToolBox;

public class RenreviaFragment extends BaseFragment implements View.OnClickListener {


    @InjectView(R.id.load_produt)
    public ProgressBar loadProduct;
    @InjectView(R.id.listview_shops)
    ListView listshop;
    /**
     * Product shown in the header; it stays null until the getList response arrives, and the
     * header click handler checks for that.
     */
    public ProductNetworkBean beanclick;
    public CollectionBeanShop values;

    private View mHeaderView;
    private ShopsAdapter mAdapter;
    /**
     * The adapter was given this same list instance, and it is cleared and refilled in place, so
     * assigning a new list would disconnect the adapter.
     */
    private ArrayList<CollectionBeanShop> shops;


    /**
     * Header views are looked up once in setupUi from mHeaderView rather than injected, because
     * the header is not part of the fragment's own layout.
     */
    ImageView itemImage;
    TextView itemTitle;
    TextView itemVendor;
    TextView itemRecept;
    TextView itemPrice;
    TextView itemPriceOld;
    TextView itemPriceTitle;
    TextView itemEpcent;

    RelativeLayout blockProduct;
    RelativeLayout blockRecipe;
    RelativeLayout blockProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renrevia;
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the activity's title, search bar and menu are set again
        // each time this fragment returns to the front.
        super.onResume();

        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.day_actionbar_title2));
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).UpdateMenu();

    }


    @Override
    protected void setupUi(View root) {
        super.setupUi(root);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing listshop as the parent with attachToRoot false gives the header list layout
        // params without attaching it; it is added as a header below.
        mHeaderView = inflater.inflate(R.layout.aptekaru_header, listshop, false);

        itemImage = (ImageView) mHeaderView.findViewById(R.id.item_product_image);
        itemTitle = (TextView) mHeaderView.findViewById(R.id.item_product_title_txt);
        itemVendor = (TextView) mHeaderView.findViewById(R.id.item_product_vendor_txt);
        itemRecept = (TextView) mHeaderView.findViewById(R.id.item_product_recept_txt);
        itemPrice = (TextView) mHeaderView.findViewById(R.id.item_product_price_txt);
        itemPriceOld = (TextView) mHeaderView.findViewById(R.id.item_product_priceOld);
        itemPriceTitle = (TextView) mHeaderView.findViewById(R.id.item_product_price_title_txt);
        itemEpcent = (TextView) mHeaderView.findViewById(R.id.item_product_epcent_txt);
        blockProduct = (RelativeLayout) mHeaderView.findViewById(R.id.poduct_day_block);
        blockRecipe = (RelativeLayout) mHeaderView.findViewById(R.id.recipe);
        blockProgress = (RelativeLayout) mHeaderView.findViewById(R.id.progress);

        shops = new ArrayList<CollectionBeanShop>();
        mAdapter = new ShopsAdapter(getActivity(), shops);

        // The header is added before setAdapter, which older Android versions require for ListView
        // headers.
        listshop.addHeaderView(mHeaderView);
        listshop.setAdapter(mAdapter);
        JsonObject jo = new JsonObject();
        // The saved branch is sent to the ids request as it is, even when empty; only the getList
        // request below falls back to a default.
        jo.add("branchId", new JsonPrimitive(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")));
        NetworkWrapper.getInstance().execute("product/getDaysProductIds", new NetworkWrapper.ParamObject("context", jo));
        NetworkWrapper.getInstance().bindCallback("product/getDaysProductIds", new NetworkWrapper.ResponseListener<DayProductBean>() {
            @Override
            public void success(DayProductBean bean) {

                // fall back to the default branch when none is saved
                String mBranch;
                if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH") == null || SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length() == 0) {
                    mBranch = "64";
                } else {
                    mBranch = SPWrapper.INSTANCE.getString("SP_USER_BRANCH");
                }

                JsonArray filterAray = new JsonArray();
                // Only the first day-product id is used, and an empty data list makes get(0) throw
                // inside this callback.
                filterAray.add(new JsonPrimitive(bean.data.get(0)));

                JsonObject filter = new JsonObject();
                filter.add("id", filterAray);

                // Requests the products whose id is in the one-element filter array, with limit 25
                // and offset 0; the header reads only the first result.
                NetworkWrapper.getInstance().execute("product/getList",
                        new NetworkWrapper.ParamObject("branch", mBranch),
                        new NetworkWrapper.ParamObject("filter", filter),
                        new NetworkWrapper.ParamObject("limit", 25),
                        new NetworkWrapper.ParamObject("offset", 0));


                new NetworkWrapper.ParamObject("slim", true);

                NetworkWrapper.getInstance().bindCallback("product/getList", new NetworkWrapper.ResponseListener<ProductNetworkBean>() {
                    @Override
                    public void success(final ProductNetworkBean bean) {

                        beanclick = bean;
                        itemTitle.setText(bean.data.get(0).name);
                        itemVendor.setText(bean.data.get(0).vendor);

                        //Рецепт
                        if (!bean.data.get(0).goodMove.equals("R")) {
                            // The recipe block is only ever hidden here and never shown again, so
                            // for "R" it keeps whatever visibility the layout gives it.
                            blockRecipe.setVisibility(View.GONE);
                        }
                        itemRecept.setText(Toolbox.getGoodMove(bean.data.get(0).goodMove));

                        if (bean.data.get(0).image != null) {
                            ToolBox.displayImage(itemImage, bean.data.get(0).image.small);
                        }

                        // A positive price shows the current price and the struck-through old
                        // price and hides itemEpcent. Zero or below hides all three price views
                        // and shows itemEpcent instead.
                        if (Float.valueOf(bean.data.get(0).price) > 0) {
                            itemPrice.setText(String.valueOf(bean.data.get(0).price));
                            itemPriceOld.setText(String.valueOf(bean.data.get(0).priceOld));
                            // The OR keeps the view's existing paint flags while adding the
                            // strikethrough.
                            itemPriceOld.setPaintFlags(itemPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            itemPrice.setVisibility(View.VISIBLE);
                            itemPriceOld.setVisibility(View.VISIBLE);
                            itemPriceTitle.setVisibility(View.VISIBLE);
                            itemEpcent.setVisibility(View.GONE);
                        } else {
                            itemPrice.setVisibility(View.GONE);
                            itemPriceTitle.setVisibility(View.GONE);
                            itemPriceOld.setVisibility(View.GONE);
                            itemEpcent.setVisibility(View.VISIBLE);
                        }

                        // Both progress indicators are cleared only on success. A failed request
                        // leaves them visible, since both failure callbacks are empty.
                        loadProduct.setVisibility(View.GONE);
                        blockProgress.setVisibility(View.GONE);

                    }

                    @Override
                    public void failure(SpiceException error) {
                    }
                });
            }


            @Override
            public void failure(SpiceException error) {
            }
        });

        blockProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bun = new Bundle();
                // Taps before the product has loaded do nothing; after that, the first product's
                // id is passed to ProductDetalizationFragment.
                if (beanclick != null) {
                    bun.putSerializable("productId", beanclick.data.get(0).id);
                    ProductDetalizationFragment f = new ProductDetalizationFragment();
                    f.setArguments(bun);
                    startFragment(f, true);
                }

            }
        });


        // Лист аптек
        NetworkWrapper.getInstance().execute("product/getCollections");
        NetworkWrapper.getInstance().bindCallback("product/getCollections", new NetworkWrapper.ResponseListener<ProductCollectionBean>() {
            @Override
            public void success(ProductCollectionBean bean) {
                shops.clear();
                // Each collection is copied into a CollectionBeanShop. Any exception, such as a
                // null icon or colorScheme, skips only that entry, so the list can end up shorter
                // than bean.data.
                for (int i = 0; i < bean.data.size(); i++) {
                    try {
                        shops.add(new CollectionBeanShop(
                                bean.data.get(i).id,
                                bean.data.get(i).name,
                                bean.data.get(i).brandName,
                                bean.data.get(i).icon.uri,
                                bean.data.get(i).colorScheme.topPanelBackground));
                    } catch (Exception e) {
                    }
                }
                // Called once after the loop so the adapter redraws from the refilled shops list.
                mAdapter.notifyDataSetChanged();

                // Запрос на новости
                InitRequest(1, 0);
                // The news and discount requests run only after collections succeed, so a failed
                // collections call skips both.
                GetDiscountCount();
            }

            @Override
            public void failure(SpiceException error) {
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.vitamon_menu, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_game:

                // There are three outcomes: GPS off opens the settings prompt, logged out shows
                // the login alert, and otherwise InfoActivity or MapsActivity opens.
                if (isGPSEnabled(getActivity())) {

                    if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                        boolean First = App.General.isFirstRun();
                        // When isFirstRun returns false, InfoActivity opens and FIRST_RUN is
                        // stored as true; a true result goes straight to MapsActivity.
                        if (!First) {
                            Intent info = new Intent(getActivity(), InfoActivity.class);
                            startActivity(info);

                            SPWrapper.INSTANCE.putBoolean("FIRST_RUN", true);
                        } else {
                            Intent game = new Intent(getActivity(), MapsActivity.class);
                            startActivity(game);
                        }
                    } else {
                        showAlert();

                    }


                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage(getResources().getString(R.string.pharm_gps_dialog))
                            .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Opens the system location settings; the menu item has to be
                                    // tapped again after GPS is switched on.
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog vitamin_alert = builder.create();
                    vitamin_alert.show();
                }

                break;

            default:
                break;
        }
        // Every item, action_game included, still reaches the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * Fetches limit entries starting at offset; the only call passes 1 and 0, so it fetches a
     * single entry from the start.
     */
    private void InitRequest(int limit, int offset) {

        ActionAndNewsRequestModel request = new ActionAndNewsRequestModel();
        request.setLimit(limit);
        request.setOffset(offset);

        BaseLoader actionAndNewsLoader = new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel model) {

                List<ActionAndNewsResponseModel> newsList = new GetActionAndNews(getActivity()).makeRequest(model.getResponse());

                // Stores the first entry's id as CURRENT_NEWS; a null or empty list leaves the
                // stored value unchanged.
                if (newsList != null && newsList.size() > 0) {
                    SPWrapper.INSTANCE.putInt("CURRENT_NEWS", newsList.get(0).getId());
                }

            }
        });

        ActionAndNewsRequestStr requestAction = new ActionAndNewsRequestStr();
        actionAndNewsLoader.execute(requestAction.makeRequest(request));
    }


    /**
     * Unlike the day-product request, this one has no default branch. A null or non-numeric
     * SP_USER_BRANCH makes parseInt throw, the catch swallows the exception, and no request is
     * sent.
     */
    private void GetDiscountCount() {

        try {
            String branch = SPWrapper.INSTANCE.getString("SP_USER_BRANCH");
            BannersModel request = new BannersModel();
            request.setBranchId(Integer.parseInt(branch));


            BaseLoader bannerDiscountLoader = new BaseLoader(new BaseLoader.ResponseListener() {
                @Override
                public void success(ConnectionModel model) {
                    CountDiscountResponseModel data = new GetCountDiscount(getActivity()).makeRequest(model.getResponse());
                    // A response with its error flag set leaves COUNT_DISCOUNT untouched. On
                    // success the list is refreshed so its rows redraw after the new value is
                    // stored.
                    if (data != null && !data.getError()) {
                        SPWrapper.INSTANCE.putInt("COUNT_DISCOUNT", data.getCountDiscount());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });

            DiscountCountRequestStr requestB = new DiscountCountRequestStr();
            bannerDiscountLoader.execute(requestB.makeRequest(request));
        } catch (Exception ex) {
        }

    }


    /**
     * The dialog cannot be cancelled, so it closes only through a button; "Перейти" opens
     * LoginActivity on top without finishing the current activity.
     */
    public void showAlert() {

        android.support.v7.app.AlertDialog.Builder alertBuilder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        alertBuilder.setTitle("Авторизация");
        alertBuilder
                .setMessage("К сожалению, для доступа к игре необходимо авторизоваться. Перейти на форму авторизации?")
                .setCancelable(false)
                .setPositiveButton("Перейти", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent gotoAuth = new Intent(getActivity(), LoginActivity.class);
                        startActivity(gotoAuth);
                    }
                })
                .setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.support.v7.app.AlertDialog alert = alertBuilder.create();
        alert.show();
    }


    /**
     * Only the GPS provider is checked, so network-based location being on does not count.
     */
    public boolean isGPSEnabled(Context mContext) {
        LocationManager locationManager = (LocationManager)
                mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


}
