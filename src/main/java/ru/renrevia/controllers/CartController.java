/*
 * Runs the cart screen: it gathers the cart's product ids, fetches slim product data for the
 * current branch, fills the CartFragment adapter, and recomputes totals and discount labels
 * whenever quantities, vitamins or a promo code change. A logged-in user goes InitCart →
 * GetAvaliableDiscounts → GetCart → InitProductList, which replaces the local cart with the
 * server's first. A guest goes straight to InitProductList on the local cart. Local CartAddBean
 * rows in DatabaseManager are the one quantity store every price sum reads, and mBean holds the
 * adapter items whose prices context-price responses overwrite. The vitamin and promo fields are
 * copied into every pricing request, so they must be set before GetProductContextPrice or
 * SetAllPrice runs. Each InitProgress call toggles a single progress dialog, so a request flow
 * must call it in show/dismiss pairs.
 */
package ru.renrevia.controllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.CartAdapter;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.ImageBean;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.components.CartModel;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.CartSetModel;
import ru.renrevia.components.network.component.requests.CartSetModelList;
import ru.renrevia.components.network.component.requests.CartSetRequestStr;
import ru.renrevia.components.network.component.requests.GetCartRequestStr;
import ru.renrevia.components.network.component.requests.ProductListModel;
import ru.renrevia.components.network.component.requests.ProductListRequestStr;
import ru.renrevia.components.network.component.requests.PromoApplyRequestModel;
import ru.renrevia.components.network.component.requests.PromoApplyRequestStr;
import ru.renrevia.components.network.component.requests.PromoCheckRequestStr;
import ru.renrevia.components.network.component.requests.PromoGetDiscountsRequestStr;
import ru.renrevia.components.network.component.requests.PromoGetPriceModel;
import ru.renrevia.components.network.component.requests.PromoGetPriceRequestStr;
import ru.renrevia.components.network.component.requests.PromoResponseModel;
import ru.renrevia.components.network.component.requests.VitaminAmountRequestStr;
import ru.renrevia.components.network.component.requests.VitaminAvaliableRequestStr;
import ru.renrevia.components.network.component.requests.VitaminsGetAvailableDiscountModel;
import ru.renrevia.components.network.component.response.AvaliableDiscountPosition;
import ru.renrevia.components.network.component.response.GetApplyPromo;
import ru.renrevia.components.network.component.response.GetContextPrices;
import ru.renrevia.components.network.component.response.GetDiscountPrices;
import ru.renrevia.components.network.component.response.GetPromoStatus;
import ru.renrevia.components.network.component.response.GetSlimProductsList;
import ru.renrevia.components.network.component.response.GetVitaminAmountItem;
import ru.renrevia.components.network.component.responsemodel.BaseCart;
import ru.renrevia.components.network.component.responsemodel.BaseContextPriceModel;
import ru.renrevia.components.network.component.responsemodel.BaseProductModel;
import ru.renrevia.components.network.component.responsemodel.DiscountsModel;
import ru.renrevia.components.network.component.responsemodel.GetCartPositionModel;
import ru.renrevia.components.network.component.responsemodel.PromoApplyModel;
import ru.renrevia.components.network.component.responsemodel.PromoCheckModel;
import ru.renrevia.components.network.component.responsemodel.VitaminAmountResponseModel;
import ru.renrevia.components.network.component.responsemodel.VitaminAvaliableResponseModel;
import ru.renrevia.components.network.component.responseobj.GetCartObj;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.fragments.CartFragment;
import ru.renrevia.fragments.OrderFragment;
import ru.renrevia.fragments.ProductDetalizationFragment;
import ru.renrevia.utils.Analytics.YaOrerModel;
import ru.renrevia.utils.SendMetrics;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * Registered as the adapter's click handler by the two-argument constructor, so quantity, delete
 * and show taps on cart rows come back here.
 */
public class CartController implements CartAdapter.CartAdapterClicks {

    /**
     * Snapshot of each item's id, price and priceOld, taken by MakeFirstCart right after the
     * product list loads and before any context repricing; the personal discount checks read it.
     */
    private List<DiscountModel> mBeanoDiscount;
    private boolean isVitaminDiscount = false;
    private boolean isPromoDiscount = false;
    /**
     * Set when a checked promo has a percent that does not parse as an int; it makes
     * ComparePernonalAndPromocodeDiscount return false so that promo is always sent for applying.
     */
    private boolean isSpetionlPromo = false;
    /**
     * Vitamin discount percent currently selected, normally one of the avaliableDiscounts values;
     * sent with pricing and order requests only while isVitaminDiscount is true.
     */
    private int mVitaminAmount;
    private int promocodePersent;
    private int promocodeId;
    /**
     * Armed after a successful promo apply so that the next promo amount from the server produces
     * exactly one toast.
     */
    private Boolean promoNotify = false;
    private AlertDialog alert;
    private String promocodeText;
    /**
     * Vitamin percent steps as strings, with "0" inserted at index 0 by the discount loaders; the
     * plus and minus buttons move along this list by index.
     */
    private List<String> avaliableDiscounts;
    private CartFragment cartFragmentUI;
    private Activity context;
    /**
     * Items currently bound to the adapter; context-price responses change their price and
     * priceOld in place.
     */
    private ArrayList<ProductNetworkBean.ProductBean> mBean;
    private boolean isPersonalDiscount;
    private ProgressDialog Pdialog;

    /**
     * The fragment's adapter must already exist, because the constructor registers this controller
     * as its click listener.
     */
    public CartController(Activity context, CartFragment cartFragment) {
        this.cartFragmentUI = cartFragment;
        this.context = context;
        this.cartFragmentUI.getmAdapter().setAdapterClicks(this);
    }

    /**
     * Leaves context and cartFragmentUI null, so every method that reaches the fragment or the
     * activity needs an instance made by the other constructor.
     */
    public CartController() {

    }


    /**
     * Logged-in users start two requests: the discount steps, whose success continues into GetCart
     * and the product list, and the vitamin balance. Guests show the progress dialog here, and the
     * matching InitProgress at the end of InitProductList dismisses it.
     */
    public void InitCart() {
        if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
            GetAvaliableDiscounts();
            GetVitaminAmount();
        } else {
            InitProgress();
            InitProductList();
        }
    }

    /**
     * When the server cart parses, it replaces the local cart table; when it does not, the local
     * rows stay. Both paths continue to InitProductList, so the screen always rebuilds from the
     * local table.
     */
    private void GetCart() {
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                GetCartObj cartObj = new GetCartObj(context);
                GetCartPositionModel cartPositionModel = (GetCartPositionModel) cartObj.GetData(bean);
                if (cartPositionModel != null) {
                    // Clearing first means positions removed on the server do not stay in the
                    // local table alongside the fresh rows.
                    DatabaseManager.INSTANCE.clearTable(CartAddBean.class);
                    for (BaseCart entry : cartPositionModel.getCartitem()) {
                        CartAddBean tmp = new CartAddBean();
                        tmp.productId = entry.getProductId();
                        tmp.quantity = entry.getQuantity();
                        DatabaseManager.INSTANCE.addObject(tmp, CartAddBean.class);
                    }
                    InitProductList();
                } else {
                    InitProductList();
                }
            }
        }).execute(new GetCartRequestStr().makeRequest());
    }


    /**
     * Returns product ids in the order the table lists them; an empty table gives a zero-length
     * array, which InitProductList treats as an empty cart.
     */
    private String[] GetProductListArray() {

        ArrayList<CartAddBean> mCartBean = DatabaseManager.INSTANCE.getList(CartAddBean.class);
        String[] result = new String[mCartBean.size()];
        if (mCartBean.size() > 0) {
            for (int i = 0; i < mCartBean.size(); i++) {
                result[i] = mCartBean.get(i).productId;
            }
        }
        return result;
    }

    /**
     * Builds the id and quantity pairs that SetCart sends, read fresh from the local table so they
     * include the latest plus, minus or delete.
     */
    private List<CartSetModel> SetProductListArray() {
        ArrayList<CartAddBean> mCartBean = DatabaseManager.INSTANCE.getList(CartAddBean.class);
        List<CartSetModel> result = new ArrayList<>();
        if (mCartBean.size() > 0) {
            for (int i = 0; i < mCartBean.size(); i++) {
                CartSetModel item = new CartSetModel();
                item.setProductId(mCartBean.get(i).productId);
                item.setQuantity(mCartBean.get(i).quantity);
                result.add(item);

            }
        }
        return result;
    }

    /**
     * True only when at least one pharmacy row is stored; GetBranch and PrepareOrder both depend
     * on that row to pick a pharmacy.
     */
    private Boolean isSetRegion() {
        if (DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class) != null && DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * With stored pharmacies, uses the branch of the pharmacy at the view-pager position in the
     * list ordered by "sort". That position must be within the list. Without a stored pharmacy the
     * saved branch is used, or 64 when none can be read.
     */
    private int GetBranch() {
        int branchId = 64;
        if (isSetRegion()) {
            PharmacyNetworkBean.PharmacyBean city = DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(cartFragmentUI.getmViewPagerPosition());
            branchId = city.branch.id;
        } else {
            try {

                try {
                    branchId = Integer.parseInt(SPWrapper.INSTANCE.getString("SP_USER_BRANCH"));
                } catch (NullPointerException e) {
                    System.out.println(e.getMessage());
                }
            } catch (Throwable t) {

            }
        }
        return branchId;

    }

    /**
     * Asks for every cart id in one slim request with limit 0 and offset 0 for the current branch.
     * With no vitamin or promo active, the converted items are shown at once. Otherwise they are
     * bound but not redrawn until GetProductContextPrice has rewritten their prices.
     */
    private void InitProductList() {
        if (GetProductListArray().length > 0) {

            ProductListModel requestData = new ProductListModel();
            requestData.setId(GetProductListArray());
            requestData.setBranch(GetBranch());
            requestData.setLimit(0);
            requestData.setOffset(0);
            requestData.setSlim(true);

            new BaseLoader(new BaseLoader.ResponseListener() {
                @Override
                public void success(ConnectionModel bean) {

                    List<BaseProductModel> data = new GetSlimProductsList(context).makeRequest(bean.getResponse());


                    if (data != null && data.size() > 0) {
                        mBean = GetConvertCartData(data);

                        // Both branches call MakeFirstCart before any context repricing, so the
                        // snapshot keeps the catalogue price and priceOld from this response.
                        if (!isVitaminDiscount && !isPromoDiscount) {
                            MakeFirstCart(mBean);
                            cartFragmentUI.getmAdapter().setData(mBean);
                            cartFragmentUI.getmAdapter().notifyDataSetChanged();

                        } else {
                            MakeFirstCart(mBean);
                            cartFragmentUI.getmAdapter().setData(mBean);
                            // No notifyDataSetChanged here: SetProductContextPrice redraws after
                            // it overwrites the prices, so discounted prices are not shown briefly
                            // as full ones.
                            GetProductContextPrice();
                        }
                    }
                    // Runs even when the response held no items, so the totals are rebuilt from
                    // whatever the adapter holds; the following InitProgress closes the dialog
                    // opened by the caller.
                    SetAllPrice();
                    InitProgress();
                }
            }).execute(new ProductListRequestStr().makeRequest(requestData));
        } else {
            // Empty cart: no request is made, and this call only toggles the dialog that InitCart
            // or GetAvaliableDiscounts opened.
            InitProgress();
        }
    }


    /**
     * Copies each slim model into a ProductBean, narrowing the double prices to float and filling
     * only the small image.
     */
    private ArrayList<ProductNetworkBean.ProductBean> GetConvertCartData(List<BaseProductModel> data) {
        final ArrayList<ProductNetworkBean.ProductBean> result = new ArrayList<ProductNetworkBean.ProductBean>();
        for (BaseProductModel value : data) {
            ProductNetworkBean.ProductBean item = new ProductNetworkBean.ProductBean();
            ImageBean img = new ImageBean();
            img.small = value.getImage();
            item.id = value.getId();
            item.name = value.getName();
            item.price = (float) value.getPrice();
            item.priceOld = (float) value.getPriceOld();
            item.priceOld = (float) value.getPriceOld();
            item.image = img;
            item.amount = value.getAmount();
            item.goodMove = value.getGoodMove();
            item.availability = value.getAvailability();
            item.vendor = value.getVendor();
            result.add(item);
        }
        return result;
    }

    /**
     * Sends the whole local cart, with every id and quantity, to the server; the response is not
     * read, so a failed upload leaves only the local state changed.
     */
    private void SetCart() {
        CartSetModelList model = new CartSetModelList();
        model.setProductId(SetProductListArray());
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {

            }
        }).execute(new CartSetRequestStr().makeRequest(model));
    }

    /**
     * Finds the first item whose id string equals the given id, removes it from the adapter list
     * and the snapshot, then redraws and updates the activity's cart badge. The loop stops right
     * after the removal, so the index shift from remove does not matter. A non-empty cart is
     * repriced, through the discount steps for logged-in users. An empty cart resets all discount
     * state and zero labels.
     */
    private void DeleteCartPosition(int id) {

        for (int i = 0; i < mBean.size(); i++) {
            if (mBean.get(i).id.equals(String.valueOf(id))) {
                mBean.remove(i);

                DeletePositionNodiscountById(id);
                cartFragmentUI.getmAdapter().setData(mBean);
                cartFragmentUI.getmAdapter().notifyDataSetChanged();
                ((MainActivity) context).setCartItemsCount(cartFragmentUI.getmAdapter().getCount());

                if (cartFragmentUI.getmAdapter().getCount() > 0) {
                    if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
                        GetAvaliableDiscountsAndReloadPrice();
                    } else {
                        SetAllPrice();
                    }
                } else {
                    // CancelPromo runs before SetPromocodeDiscount(0), so isPromoDiscount is
                    // already false and that call does not cancel again.
                    CancelVitamins();
                    CancelPromo();

                    // The double overloads print the raw value, so each zero label reads "0.0
                    // руб." rather than a formatted number; SetPersonalDiscountPrice(0) also
                    // clears isPersonalDiscount.
                    SetPersonalDiscountPrice(0);
                    SetVitaminDiscount(0);
                    SetPromocodeDiscount(0);

                    SetWholePrice(0);
                    SetPrice(0);

                }
                break;
            }
        }
    }

    /**
     * Removes only the first snapshot entry with that id and does nothing when the snapshot is
     * null or empty.
     */
    private void DeletePositionNodiscountById(int id) {
        if (mBeanoDiscount != null && mBeanoDiscount.size() > 0) {
            for (int i = 0; i < mBeanoDiscount.size(); i++) {
                if (mBeanoDiscount.get(i).idProduct.equals(String.valueOf(id))) {
                    mBeanoDiscount.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Walks the snapshot in order. Any entry whose firstPrice equals a non-zero priceOld resets
     * the total to 0 and ends the loop. An entry marked down by less than 6% adds (priceOld −
     * firstPrice) × its local quantity and sets isPersonalDiscount. Example: firstPrice 95,
     * priceOld 100, quantity 2 gives a 5% markdown and adds 10; firstPrice 90, priceOld 100 gives
     * 10% and is skipped.
     */
    private float GetPersonalDiscountFloat() {
        float result = 0;

        if (mBeanoDiscount != null) {
            for (int i = 0; i < mBeanoDiscount.size(); i++) {
                boolean disc = mBeanoDiscount.get(i).firstPrice == mBeanoDiscount.get(i).priceOld;
                disc &= mBeanoDiscount.get(i).firstPrice != 0;


                if (disc) {
                    result = 0;
                    break;
                } else {
                    if (!MaxPercentage(mBeanoDiscount.get(i).firstPrice, mBeanoDiscount.get(i).priceOld, 6)) {
                        isPersonalDiscount = true;
                        float tmp = mBeanoDiscount.get(i).priceOld - mBeanoDiscount.get(i).firstPrice;
                        result += GetItemCountCard(mBeanoDiscount.get(i).idProduct) * tmp;
                    }
                }
            }
        }
        return result;
    }

    /**
     * prices[0] − (prices[0] − prices[1]) reduces to prices[1], so the amount split here is the
     * whole markdown minus the personal discount.
     */
    private float[] GetPromoDiscount() {
        final float[] prices = GetFinalPriceFloat();
        return GetPromoDiscountItems(prices[0] - (prices[0] - prices[1]) - GetPersonalDiscountFloat(), mVitaminAmount, promocodePersent);
    }

    /**
     * Splits price in the ratio vitamin:promocode. Example: price 20, vitamin 2, promocode 3 gives
     * 4 per percent, so result[0] = 8 is the vitamin share and result[1] = 12 the promo share.
     * When both percents are 0, the vitamin share is 0 and result[1] is all of price.
     */
    private float[] GetPromoDiscountItems(float price, int vitamin, int promocode) {
        float onePercentage;
        float[] result = new float[2];


            if (vitamin + promocode != 0) {
                onePercentage = price / (vitamin + promocode);
            } else {
                onePercentage = 0;
            }
            result[0] = onePercentage * vitamin;
            result[1] = price - result[0];



        return result;
    }

    /**
     * Shows price plus markdown, which is the sum of priceOld × quantity, the total before
     * discounts. Example: final 180, markdown 20 shows "200 руб.". NumberFormat uses the default
     * locale and keeps at most two decimals.
     */
    private void SetWholePrice() {
        final float[] prices = GetFinalPriceFloat();

        final NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        String formatPrice = nf.format((prices[0] + prices[1]));

        String price = formatPrice + " " + "руб.";

        cartFragmentUI.getmSumDiscount().setText(price);
    }

    /**
     * Used only for resets; the double is concatenated unformatted, so 0 shows as "0.0 руб.".
     */
    private void SetWholePrice(double price) {
        String value = price + " " + "руб.";
        cartFragmentUI.getmSumDiscount().setText(value);
    }

    /**
     * Writes the discounted total, and adds the "(скидка …)" note only when the markdown is
     * positive, otherwise clearing it.
     */
    private void SetPrice() {
        final float[] prices = GetFinalPriceFloat();

        final NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);

        String formatPrice = nf.format(prices[0]);
        String price = formatPrice + " " + "руб.";

        cartFragmentUI.getmFinalPrice().setText(price);

        if (prices[1] > 0) {

            String formatDiscount = nf.format(prices[1]);
            final String discount = "(скидка " + formatDiscount + " руб.)";

            cartFragmentUI.getmDiscountDescrib().setText(discount);


        } else {
            cartFragmentUI.getmDiscountDescrib().setText("");
        }
    }

    /**
     * Reset form: writes the raw double and always clears the discount note.
     */
    private void SetPrice(double price) {
        String value = price + " " + "руб.";
        cartFragmentUI.getmDiscountDescrib().setText("");

        cartFragmentUI.getmFinalPrice().setText(value);
    }

    /**
     * The flag follows the server amount's sign, so zero or a negative value counts as no personal
     * discount.
     */
    private void SetPersonalDiscountPrice(double price) {
        if (price > 0) {
            isPersonalDiscount = true;
        } else {
            isPersonalDiscount = false;
        }
        String value = price + " " + "руб.";
        cartFragmentUI.getmPersonalDiscount().setText(value);
    }

    /**
     * The vitamin amount is written into the view returned by getmPromoDiscount. A zero amount
     * cancels vitamins, which turns the percent label back to "0%" and stops the percent from
     * being sent on later requests.
     */
    private void SetVitaminDiscount(double price) {
        if (price == 0) {
            CancelVitamins();
        }

        String value = price + " " + "руб";
        cartFragmentUI.getmPromoDiscount().setText(value);
    }

    /**
     * A zero promo amount from the server cancels an active promo. promoNotify limits the result
     * toast to one after an apply, so later repricings stay silent.
     */
    private void SetPromocodeDiscount(double price) {
        if (price == 0 && isPromoDiscount) {
            CancelPromo();
        }

        // Example: right after an apply, a response with promo 150 shows the applied toast, while
        // a response with promo 0 shows the other message and has already cancelled the promo
        // above.
        if (promoNotify && price > 0) {
            Toast.makeText(context, "Промокод применен", Toast.LENGTH_SHORT).show();
            promoNotify = false;
        } else if (promoNotify && price == 0) {
            Toast.makeText(context, "На товары со скидкой промокод и витаминки не действуют", Toast.LENGTH_SHORT).show();
            promoNotify = false;
        }

        String value = price + " " + "руб.";
        cartFragmentUI.getmPromoCodeDiscount().setText(value);

    }

    /**
     * Starts the request for the three discount amounts, then writes both totals at once from the
     * adapter's current prices; the discount labels change only when that response is handled.
     */
    private void SetAllPrice() {

        GetProductDiscountPrice();

        SetWholePrice();
        SetPrice();
    }

    /**
     * Sums price × quantity and priceOld × quantity over the adapter items and returns {final
     * total, markdown}. Each item id must parse as an Integer, because the quantity comes from the
     * local row looked up by that id. Example: price 90, priceOld 100, quantity 2 gives {180, 20}.
     */
    private float[] GetFinalPriceFloat() {
        float Price = 0;
        float PriceOld = 0;
        float[] result = new float[2];
        for (int i = 0; i < cartFragmentUI.getmAdapter().getCount(); i++) {
            float price = cartFragmentUI.getmAdapter().getItem(i).price;
            price *= DatabaseManager.INSTANCE.getObject(Integer.valueOf(cartFragmentUI.getmAdapter().getItem(i).id), CartAddBean.class).quantity;
            Price += price;

        }

        for (int i = 0; i < cartFragmentUI.getmAdapter().getCount(); i++) {
            float priceOld = cartFragmentUI.getmAdapter().getItem(i).priceOld;
            priceOld *= DatabaseManager.INSTANCE.getObject(Integer.valueOf(cartFragmentUI.getmAdapter().getItem(i).id), CartAddBean.class).quantity;
            PriceOld += priceOld;
        }

        result[0] = Price;
        result[1] = PriceOld - Price;

        return result;
    }

    /**
     * True when the markdown from oldPrice to price is at least pecent percent, with the ratio
     * truncated toward zero first. Example: 94.5 against 100 gives 94, so the markdown counts as
     * 6. With both prices 0 the float ratio is NaN, which casts to 0, so it returns true.
     */
    private Boolean MaxPercentage(float price, float oldPrice, int pecent) {

        int procentage = (int) ((price * 100) / oldPrice);

        if (100 - procentage >= pecent) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks only at the first snapshot entry marked down by less than 6%, and returns whether that
     * markdown is at least the promo percent. True means the personal discount wins and the promo
     * is dropped. Example: 97 against 100 is 3%, so a 5% promo gives false and is applied, while a
     * 3% promo gives true.
     */
    private Boolean ComparePernonalAndPromocodeDiscount(int promocodePersent) {
        if (!isSpetionlPromo && (mBeanoDiscount.size() != 0 & this.isPersonalDiscount)) {
            for (DiscountModel discount : mBeanoDiscount) {
                if (!MaxPercentage(discount.firstPrice, discount.priceOld, 6)) {
                    return MaxPercentage(discount.firstPrice, discount.priceOld, promocodePersent);
                } else {
                    continue;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same first entry under 6% as the comparison above: 97 against 100 gives 3. If no
     * entry qualifies, tmp stays 0 and the result is 100.
     */
    private int GetPersonalDiscountProcentage() {
        float tmp = 0;
        if (mBeanoDiscount.size() != 0) {
            for (DiscountModel discount : mBeanoDiscount) {

                if (!MaxPercentage(discount.firstPrice, discount.priceOld, 6)) {
                    tmp = (100 * discount.firstPrice) / discount.priceOld;
                    break;
                } else {
                    continue;
                }
            }
        }
        return 100 - Math.round(tmp);
    }

    /**
     * Two requests in sequence: a check of the entered text, then an apply by the returned promo
     * id. The first InitProgress in the check callback closes the "Проверка промокода" dialog
     * opened before the request.
     */
    public void AppyPromo() {

        if (!isEmptyCart()) {
            PromoResponseModel model = new PromoResponseModel();
            model.setText(getPromocodeText());

            InitProgress("Проверка промокода");

            new BaseLoader(new BaseLoader.ResponseListener() {
                @Override
                public void success(ConnectionModel bean) {
                    PromoCheckModel data = new GetPromoStatus(context).makeRequest(bean.getResponse());
                    InitProgress();
                    if (data != null) {
                        if (!data.getError()) {

                            SendMetrics.SendApplyPromo(context, getPromocodeText());
                            setPromocodeId(Integer.valueOf(data.getPromoId()));

                            // A numeric percent is stored and the vitamin percent is cut so that
                            // the two together stay within 6. A percent that does not parse as an
                            // int leaves promocodePersent unchanged and marks the promo as the
                            // special kind.
                            try {
                                setPromocodePersent(Integer.parseInt(data.getDiscountPercent()));
                                LessVitamins(Integer.parseInt(data.getDiscountPercent()));

                            } catch (Exception e) {
                                System.out.println("Promo without doscount cart");
                                isSpetionlPromo = true;
                            }

                            PromoApplyRequestModel model = new PromoApplyRequestModel(getPromocodeId());

                            // The promo is applied only when the personal discount does not
                            // already match or beat it.
                            if (!ComparePernonalAndPromocodeDiscount(getPromocodePersent())) {

                                new BaseLoader(new BaseLoader.ResponseListener() {
                                    @Override
                                    public void success(ConnectionModel bean) {
                                        PromoApplyModel data = new GetApplyPromo(context).makeRequest(bean.getResponse());
                                        if (data != null) {
                                            if (!data.getError()) {
                                                // The flag is set before the repricing calls, so
                                                // GetProductContextPrice and GetProductDiscountPrice
                                                // include the promo id.
                                                isPromoDiscount = true;
                                                try {
                                                    // The apply response's percent replaces the one from
                                                    // the check when it parses; otherwise the checked
                                                    // value stays.
                                                    promocodePersent = Integer.parseInt(data.getDiscountPercent());
                                                } catch (Exception e) {
                                                }

                                                GetProductContextPrice();
                                                // Refreshes the vitamin steps for this promo id and
                                                // then reloads the cart and product list through
                                                // GetCart.
                                                GetAvaliableDiscounts();

                                                // Armed here so the next SetPromocodeDiscount call
                                                // shows whether the promo actually took effect.
                                                promoNotify = true;

                                                cartFragmentUI.getmPromoEdit().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.promo_right, 0);
                                            } else {
                                                Toast.makeText(context, "Не удалось применить скидку", Toast.LENGTH_SHORT).show();
                                                cartFragmentUI.getmPromoEdit().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.promo_wrong, 0);
                                            }
                                        }
                                    }
                                }).execute(new PromoApplyRequestStr().makeRequest(model));

                            } else {
                                String messenge = "Применена наибольшая из скидок – ваша персональная скидка " + GetPersonalDiscountProcentage() + "% Скидки не суммируются!";
                                Toast.makeText(context, messenge, Toast.LENGTH_SHORT).show();
                                // With no promo active before, this only clears the text, id and
                                // percent, and removes the icon without repricing.
                                CancelPromo();
                            }
                        } else {
                            // A check that returns an error and a response that cannot be parsed
                            // are treated alike: the error metric is sent and the field shows the
                            // wrong-promo icon.
                            SendMetrics.SendErrorPromo(context, getPromocodeText());
                            cartFragmentUI.getmPromoEdit().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.promo_wrong, 0);
                        }
                    } else {
                        SendMetrics.SendErrorPromo(context, getPromocodeText());
                        cartFragmentUI.getmPromoEdit().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.promo_wrong, 0);
                    }
                }
            }).execute(new PromoCheckRequestStr().makeRequest(model));

        } else {
            // Nothing is sent for an empty cart; the user gets the empty-cart string resource as a
            // toast.
            String messenge = context.getResources().getString(R.string.error_cart_emptycart);
            Toast.makeText(context, messenge, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When a promo is active, it clears the promo state and then reprices and reloads the discount
     * steps without the promo id. When none is active, it only clears the fields. Both paths
     * remove the field's end icon.
     */
    public void CancelPromo() {
        if (isPromoDiscount) {
            isPromoDiscount = false;
            promocodeId = 0;
            promocodePersent = 0;

            cartFragmentUI.getmPromoEdit().setText("");

            GetProductContextPrice();
            GetAvaliableDiscounts();

        } else {
            cartFragmentUI.getmPromoEdit().setText("");
            promocodeId = 0;
            promocodePersent = 0;

        }

        cartFragmentUI.getmPromoEdit().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    }

    /**
     * Only resets local state and the label; it starts no repricing, so callers that need new
     * prices must request them.
     */
    public void CancelVitamins() {
        isVitaminDiscount = false;
        mVitaminAmount = 0;

        cartFragmentUI.getmPromoCountTxt().setText("0%");

    }

    /**
     * Keeps vitamins plus promo at most 6 by lowering the vitamin percent by the excess. Example:
     * vitamins 4 and promo 5 make 9, so vitamins drop by 3 to 1 and the label shows "1%". A sum of
     * 6 or less changes nothing.
     */
    public void LessVitamins(int vitam) {
        int materialVitamins = mVitaminAmount + vitam;
        if ((materialVitamins - 6) > 0) {
            int arg = (materialVitamins - 6);
            mVitaminAmount -= arg;
            String persent = mVitaminAmount + "%";
            cartFragmentUI.getmPromoCountTxt().setText(persent);
        }
    }

    /**
     * Quantity of the first local row with that product id, or 0 when the product is not in the
     * local cart.
     */
    public int GetItemCountCard(String id) {
        int quantity = 0;
        ArrayList<CartAddBean> mTmp = DatabaseManager.INSTANCE.getList(CartAddBean.class);

        for (CartAddBean value : mTmp) {

            if (value.productId.equals(id)) {
                quantity = value.quantity;
                break;
            }
        }
        return quantity;
    }


    /**
     * Builds the pricing request from the cart ids and the branch, adding the promo id and the
     * vitamin percent only while their flags are on. The dialog is toggled once before the request
     * and once after the response, and any non-empty response rewrites the item prices.
     */
    private void GetProductContextPrice() {
        PromoGetPriceModel model = new PromoGetPriceModel();
        model.setProductIds(GetProductListArray());

        if (isPromoDiscount) {
            model.setPromoCodeId(getPromocodeId());
        }

        if (isVitaminDiscount) {
            model.setVitaminsDiscountPercent(mVitaminAmount);
        }

        model.setBranchId(GetBranch());

        InitProgress();
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                List<BaseContextPriceModel> data = new GetContextPrices(context).makeRequest(bean.getResponse());

                if (data != null) {
                    if (data.size() > 0) {
                        SetProductContextPrice(data);
                    }
                }
                InitProgress();
            }
        }).execute(new PromoGetPriceRequestStr().makeRequest(model));
    }

    /**
     * Same request body as GetProductContextPrice but a different endpoint, which returns the
     * vitamin, personal and promo amounts. It does not touch the progress dialog, and a null or
     * error response leaves the labels unchanged.
     */
    private void GetProductDiscountPrice() {
        PromoGetPriceModel model = new PromoGetPriceModel();
        model.setProductIds(GetProductListArray());

        if (isPromoDiscount) {
            model.setPromoCodeId(getPromocodeId());
        }

        if (isVitaminDiscount) {
            model.setVitaminsDiscountPercent(mVitaminAmount);
        }

        model.setBranchId(GetBranch());
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                DiscountsModel data = new GetDiscountPrices(context).makeRequest(bean.getResponse());

                if (data != null) {

                    if (!data.getError()) {

                        // A zero vitamin amount cancels vitamins, and a zero promo amount cancels
                        // an active promo, which starts a new repricing without it.
                        SetVitaminDiscount(data.getVitamins());
                        SetPersonalDiscountPrice(data.getPersonal());
                        SetPromocodeDiscount(data.getPromo());
                    }
                }
            }
        }).execute(new PromoGetDiscountsRequestStr().makeRequest(model));
    }

    /**
     * Matches items to response rows by id string and overwrites price and priceOld; items with no
     * row keep their old prices. Both strings must parse as floats. The snapshot is not updated,
     * so personal discount checks keep the catalogue prices.
     */
    private void SetProductContextPrice(List<BaseContextPriceModel> data) {

        for (ProductNetworkBean.ProductBean value : mBean) {
            for (BaseContextPriceModel item : data) {
                if (value.id.equals(item.getId())) {

                    value.price = Float.parseFloat(item.getDiscountPrice());
                    value.priceOld = Float.parseFloat(item.getFullPrice());

                    break;
                }
            }
        }
        if (cartFragmentUI.getmAdapter() != null) {
            cartFragmentUI.getmAdapter().notifyDataSetChanged();
            // Recomputing the totals here also requests fresh discount amounts, because
            // SetAllPrice starts GetProductDiscountPrice.
            SetAllPrice();
        }
    }

    /**
     * Shows the user's vitamin balance between two string resources, with no progress toggle; an
     * error response leaves the label unchanged.
     */
    private void GetVitaminAmount() {
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                VitaminAmountResponseModel data = new GetVitaminAmountItem(context).makeRequest(bean.getResponse());


                if (data != null) {
                    if (!data.getError()) {
                        String suffix = context.getResources().getString(R.string.promo_cart_vitaminsAmount_suffix) + " ";
                        String postfix = " " + context.getResources().getString(R.string.promo_cart_vitaminsAmount_postfix);
                        cartFragmentUI.getmVitaminsTxt().setText(suffix + data.getAmount() + postfix);
                    }
                }
            }
        }).execute(new VitaminAmountRequestStr().makeRequest());
    }

    /**
     * Sends the branch and the current promo id, which is 0 when none is set. On success the flow
     * continues into GetCart, and the InitProgress at the end of that chain closes the dialog
     * opened here. On error the dialog closes right away.
     */
    private void GetAvaliableDiscounts() {
        VitaminsGetAvailableDiscountModel model = new VitaminsGetAvailableDiscountModel();

        model.setBranchId(GetBranch());
        model.setPromoCodeId(getPromocodeId());

        InitProgress();
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                VitaminAvaliableResponseModel data = new AvaliableDiscountPosition(context).makeRequest(bean.getResponse());

                if (data != null && !data.getError()) {

                    // Prepends the no-vitamin step, so a server list of "2", "4", "6" becomes "0",
                    // "2", "4", "6" and index 0 always means 0%.
                    data.getAvaliableDiackounts().add(0, "0");

                    setAvaliableDiscounts(data.getAvaliableDiackounts());

                    // Size 1 means the server offered no vitamin steps, so any selected vitamin
                    // percent is cleared.
                    if (getAvaliableDiscounts().size() == 1) {
                        CancelVitamins();
                    }

                    GetCart();

                } else {
                    InitProgress();
                }
            }
        }).execute(new VitaminAvaliableRequestStr().makeRequest(model));
    }


    /**
     * Same request as GetAvaliableDiscounts, used after a deletion. It recomputes totals instead
     * of reloading the cart, and when no steps are offered it cancels the promo as well as the
     * vitamins. Both the success path and the error path end with one dialog toggle.
     */
    private void GetAvaliableDiscountsAndReloadPrice() {
        VitaminsGetAvailableDiscountModel model = new VitaminsGetAvailableDiscountModel();

        model.setBranchId(GetBranch());
        model.setPromoCodeId(getPromocodeId());

        InitProgress();

        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                VitaminAvaliableResponseModel data = new AvaliableDiscountPosition(context).makeRequest(bean.getResponse());

                if (data != null) {
                    if (!data.getError()) {

                        data.getAvaliableDiackounts().add(0, "0");

                        setAvaliableDiscounts(data.getAvaliableDiackounts());

                        String tmp = cartFragmentUI.getmPromoCountTxt().getText().toString().replace("%", "");


                        if (getAvaliableDiscounts().size() == 1) {
                            CancelVitamins();
                            CancelPromo();
                        }

                        SetAllPrice();


                    }
                }
                InitProgress();
            }
        }).execute(new VitaminAvaliableRequestStr().makeRequest(model));
    }


    /**
     * The current step is found from the label text. Example with "0", "2", "4", "6": a label of
     * "2%" is index 1, so the next step sets 4, shows "4%" and reprices. At "6%", the last index,
     * or with no list loaded, the user sees either the empty-cart toast or the 6% limit toast.
     */
    public void PlusVitamin() {
        final int position = GetCurrentVitaminPosition();

        if (avaliableDiscounts != null && position != avaliableDiscounts.size() - 1) {
            String persent = GetAvaiableDisountValue(position + 1) + "%";
            mVitaminAmount = Integer.parseInt(GetAvaiableDisountValue(position + 1));
            isVitaminDiscount = true;
            cartFragmentUI.getmPromoCountTxt().setText(persent);

            GetProductContextPrice();
        } else if (cartFragmentUI.getmAdapter().getCount() == 0) {
            Toast.makeText(context, "Корзина пуста", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Суммарная скидка не может быть больше 6%", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Steps down one index and reprices, so "2%" at index 1 goes to "0" with the flag still on and
     * a percent of 0. From index 0 or with no list loaded, it only shows "0%" and turns the flag
     * off without repricing.
     */
    public void MinusVitamin() {
        final int position = GetCurrentVitaminPosition();
        String persent = "0%";
        if (avaliableDiscounts != null && position != 0) {
            persent = GetAvaiableDisountValue(position - 1) + "%";
            mVitaminAmount = Integer.parseInt(GetAvaiableDisountValue(position - 1));
            isVitaminDiscount = true;
            GetProductContextPrice();
        } else {
            isVitaminDiscount = false;
        }

        cartFragmentUI.getmPromoCountTxt().setText(persent);

    }

    /**
     * Finds the label value without "%" in the step list; a value not in the list, or no list,
     * gives index 0.
     */
    private int GetCurrentVitaminPosition() {
        int result = 0;

        String discountValue = cartFragmentUI.getmPromoCountTxt().getText().toString().replace("%", "");

        if (avaliableDiscounts != null) {
            for (int i = 0; i < avaliableDiscounts.size(); i++) {
                if (avaliableDiscounts.get(i).equals(discountValue)) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the step at that index, or null when the index is out of range or no list is loaded.
     */
    private String GetAvaiableDisountValue(int position) {
        String result = null;
        if (avaliableDiscounts != null) {
            for (int i = 0; i < avaliableDiscounts.size(); i++) {
                if (i == position) {
                    result = avaliableDiscounts.get(i);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * True when the adapter is missing or has no items; AppyPromo uses it to skip the promo
     * requests.
     */
    private boolean isEmptyCart() {
        boolean result = true;
        if (cartFragmentUI.getmAdapter() != null) {
            if (cartFragmentUI.getmAdapter().getCount() > 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Toggle: shows a new dialog when none exists or the last one is hidden, and dismisses it when
     * it is showing. Exceptions from showing or dismissing are swallowed. A dismissed dialog stays
     * referenced, so the next call creates a fresh one.
     */
    public void InitProgress() {
        try {
            if (Pdialog != null) {
                if (!Pdialog.isShowing()) {
                    Pdialog = ProgressDialog.show(context, "", "Идет пересчет цены...");
                } else {
                    Pdialog.dismiss();
                }
            } else {
                Pdialog = ProgressDialog.show(context, "", "Идет пересчет цены...");
            }
        } catch (Exception e) {
        }

    }

    /**
     * Same toggle with a custom message, but without the exception guard.
     */
    public void InitProgress(String messenge) {
        if (Pdialog != null) {
            if (!Pdialog.isShowing()) {
                Pdialog = ProgressDialog.show(context, "", messenge);
            } else {
                Pdialog.dismiss();
            }
        } else {
            Pdialog = ProgressDialog.show(context, "", messenge);
        }

    }

    /**
     * Replaces the whole snapshot with one entry per item, holding the prices at the moment of the
     * call.
     */
    private void MakeFirstCart(List<ProductNetworkBean.ProductBean> mBean) {
        mBeanoDiscount = new ArrayList<>();
        for (ProductNetworkBean.ProductBean value : mBean) {
            mBeanoDiscount.add(new DiscountModel(value.id, value.price, value.priceOld));
        }
    }

    /**
     * Starts from the saved minimum sum string, which must parse as a float. When pharmacies are
     * stored, the minOrderSum of the branch at the given position, in "sort" order, is used
     * instead, so that position must be within the list.
     */
    private float GetMinSumPharm(int position) {
        float result = Float.parseFloat(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_MIN_SUM"));

        if (DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).size() > 0) {

            PharmacyNetworkBean.PharmacyBean city = DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(position);

            if (city != null) {
                result = city.branch.minOrderSum;
            }
        }
        return result;
    }

    /**
     * Writes a row for the same product with the stored quantity plus one, so 2 becomes 3, then
     * uploads the cart and recomputes totals.
     */
    @Override
    public void onAddCountPlusClick(ProductNetworkBean.ProductBean bean) {
        CartAddBean b = new CartAddBean();
        b.productId = bean.id;
        b.quantity = DatabaseManager.INSTANCE.getObject(Integer.valueOf(bean.id), CartAddBean.class).quantity + 1;
        DatabaseManager.INSTANCE.addObject(b, CartAddBean.class);

        SetCart();
        SetAllPrice();
    }

    /**
     * Writes quantity minus one with no lower bound here, so 1 becomes 0 and the row stays in the
     * cart.
     */
    @Override
    public void onAddCountMinusClick(ProductNetworkBean.ProductBean bean) {
        CartAddBean b = new CartAddBean();
        b.productId = bean.id;
        b.quantity = DatabaseManager.INSTANCE.getObject(Integer.valueOf(bean.id), CartAddBean.class).quantity - 1;

        DatabaseManager.INSTANCE.addObject(b, CartAddBean.class);

        SetCart();
        SetAllPrice();
    }

    /**
     * The local row is deleted first so that SetCart uploads the cart without it. Only logged-in
     * users sync with the server, and DeleteCartPosition then updates the list and prices.
     */
    @Override
    public void onAddDeleteClick(ProductNetworkBean.ProductBean bean) {
        DatabaseManager.INSTANCE.deleteById(Integer.valueOf(bean.id), CartAddBean.class);

        if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
            SetCart();
        }

        DeleteCartPosition(Integer.valueOf(bean.id));
    }

    /**
     * Opens the product detail screen with the item's id as "productId", clearing the activity's
     * back stack first.
     */
    @Override
    public void onShowClick(ProductNetworkBean.ProductBean bean) {
        String id = bean.id;

        Bundle arg = new Bundle();
        arg.putString("productId", id);

        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(arg);
        ((MainActivity) context).clearBackstack();
        ((MainActivity) context).startFragment(f, false);

    }

    public String getPromocodeText() {
        return promocodeText;
    }

    public void setPromocodeText(String promocodeText) {
        this.promocodeText = promocodeText;
    }

    public int getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(int promocodeId) {
        this.promocodeId = promocodeId;
    }

    public List<String> getAvaliableDiscounts() {
        return avaliableDiscounts;
    }

    public void setAvaliableDiscounts(List<String> avaliableDiscounts) {
        this.avaliableDiscounts = avaliableDiscounts;
    }

    public int getPromocodePersent() {
        return promocodePersent;
    }

    public void setPromocodePersent(int promocodePersent) {
        this.promocodePersent = promocodePersent;
    }

    /**
     * Snapshot entry: firstPrice and priceOld are an item's price and old price taken when the
     * product list loaded.
     */
    private class DiscountModel {
        String idProduct;
        float firstPrice;
        float priceOld;

        public DiscountModel(String id, float fPrice, float fOldPrice) {
            this.idProduct = id;
            this.firstPrice = fPrice;
            this.priceOld = fOldPrice;
        }
    }


    /**
     * Order checks run in sequence. Guests get a login prompt, logged-in users with no stored
     * pharmacy get a toast, and a total below the pharmacy minimum gets a centred long toast.
     * Otherwise items priced above 0 become order positions and items priced 0 count as absent,
     * and any absent item asks the user to confirm before sending without them.
     */
    public void PrepareOrder() {
        if (SPWrapper.INSTANCE.getBoolean("SP_USER_LOGGED_IN")) {
            if (DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class) != null && DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).size() > 0) {

                JsonArray arr = new JsonArray();
                JsonArray arrProd = new JsonArray();


                // Compares the discounted total against the minimum sum, so a minimum of 500 with
                // a 480 total shows the warning even if the pre-discount sum is higher.
                if (GetFinalPriceFloat()[0] >= GetMinSumPharm(cartFragmentUI.getmViewPagerPosition())) {

                    boolean productAbsent = false;

                    JsonArray positions = new JsonArray();

                    for (int i = 0; i < cartFragmentUI.getmAdapter().getCount(); i++) {
                        if (cartFragmentUI.getmAdapter().getItem(i).price > 0) {

                            JsonObject o = new JsonObject();
                            // Each position sends the numeric product id, the current discounted
                            // price and the local quantity.
                            o.addProperty("productId", Integer.valueOf(cartFragmentUI.getmAdapter().getItem(i).id));
                            o.addProperty("price", cartFragmentUI.getmAdapter().getItem(i).price);
                            o.addProperty("count", DatabaseManager.INSTANCE.getObject(Integer.valueOf(cartFragmentUI.getmAdapter().getItem(i).id), CartAddBean.class).quantity);
                            positions.add(o);

                            arr.add(new JsonPrimitive(cartFragmentUI.getmAdapter().getItem(i).name));
                            JsonObject prodItem = new JsonObject();
                            // Builds one object per product with the name as key and the price as
                            // value for the analytics model.
                            prodItem.add(cartFragmentUI.getmAdapter().getItem(i).name, new JsonPrimitive(cartFragmentUI.getmAdapter().getItem(i).price));
                            arrProd.add(prodItem);

                        } else {
                            productAbsent = true;
                        }
                    }

                    if (productAbsent) {
                        // The dialog is built afresh and shown unless one is already on screen.
                        if (alert == null || !alert.isShowing()) {
                            alert = new AlertDialog.Builder(context)
                                    .setMessage("Некоторые товары в заказе отсутствуют. Эти товары будут удалены из заказа.")
                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            SendOrder(arr, arrProd, positions);
                                        }
                                    })
                                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .create();
                            alert.show();
                        }

                    } else if (positions.size() > 0) {
                        SendOrder(arr, arrProd, positions);
                    }

                } else {
                    String warningSumMess = "Сумма заказа должна быть не менее " + GetMinSumPharm(cartFragmentUI.getmViewPagerPosition()) + " руб.";
                    Toast toast = Toast.makeText(context, warningSumMess, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


            } else {
                Toast.makeText(context, "Выберите аптеку доставки", Toast.LENGTH_SHORT).show();
            }
        } else {
            new AlertDialog.Builder(context)
                    .setMessage(context.getResources().getString(R.string.cart_need_to_autorize)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(context, LoginActivity.class);
                    // The login screen gets SHOULD_RETURN, and the cart activity is finished once
                    // login starts.
                    i.putExtra("SHOULD_RETURN", true);
                    context.startActivity(i);
                    context.finish();

                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();

        }
    }

    /**
     * Builds the order from the pharmacy at the view-pager position in "sort" order, with the
     * positions as a JSON string, the "MA" prefix and the tracker's "&cid". Promo and vitamin
     * fields are set only while their flags are on. It then opens OrderFragment with the order,
     * the analytics model and that position. A NullPointerException anywhere here is printed, and
     * no navigation happens.
     */
    private void SendOrder(JsonArray arr, JsonArray arrProd, JsonArray positions) {
        CartModel cartModel = new CartModel();
        try {
            cartModel.setBranch(DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(cartFragmentUI.getmViewPagerPosition()).branch.id);
            cartModel.setPharmacyId(Integer.valueOf(DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(cartFragmentUI.getmViewPagerPosition()).id));
            cartModel.setRing(false);
            cartModel.setPositions(positions.toString());
            cartModel.setPrefix("MA");

            // context.getApplication() must be a RenreviaApplication, because the client id is
            // read from its tracker.
            cartModel.setCid(((RenreviaApplication) context.getApplication()).getTracker().get("&cid"));

            if (isPromoDiscount) {
                cartModel.setPromoCodeId(promocodeId);
            }

            if (isVitaminDiscount) {
                cartModel.setVitaminsDiscountPercent(mVitaminAmount);
            }

            // The analytics model gets the name list, the name-to-price objects, the discounted
            // total, the item count, the saved branch name, the pharmacy id and "-1".
            YaOrerModel yaOrerModel = new YaOrerModel(arr.toString(), arrProd.toString(), GetFinalPriceFloat()[0], cartFragmentUI.getmAdapter().getCount(), SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME"), DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(cartFragmentUI.getmViewPagerPosition()).id, "-1");
            OrderFragment f = new OrderFragment();

            Bundle bun = new Bundle();

            bun.putSerializable("order", cartModel);
            bun.putSerializable("ya", yaOrerModel);
            bun.putInt("pharm", cartFragmentUI.getmViewPagerPosition());

            f.setArguments(bun);

            ((MainActivity) context).startFragment(f, true, "order", false, null);
        } catch (
                NullPointerException e)

        {
            System.out.println(e.getMessage());
        }

    }


}
