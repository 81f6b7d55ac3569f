/*
 * Parses the full order/history reply into OrderHistorySmallModel objects, one per element of the
 * result array. Each model carries products, pharmacy, branch region, discount card, promo code
 * and per-product prices. makeRequest checks status first: a rejected status sends the first
 * message and error to isError, which shows the message as a Toast, and returns null, as do
 * malformed outer JSON and a missing or empty result. Each part of an order is read in its own
 * handler, so a missing or malformed part is logged and left unset while the rest of that order
 * and the other orders are still filled. Within a part, one bad field drops the whole part.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.DiscountResponseModel;
import ru.renrevia.components.network.component.responsemodel.OrderHistorySmallModel;
import ru.renrevia.components.network.component.responsemodel.OrderProductBeanResponseModel;
import ru.renrevia.components.network.component.responsemodel.PharmacyResponseModel;
import ru.renrevia.components.network.component.responsemodel.RegionResponseModel;

/**
 * Class to parse  order history data
 * Регион ("branch"): {
 * id: int,
 * title: string,
 * minOrderSum: int,
 * saleLimitQuantity: int,
 * latitude: double,
 * longitude: double
 * },
 * "discountCard": {
 * id: string,
 * name: string,
 * discountPercent: string
 * },
 * "positions": [
 * {
 * productId: int,
 * price: double
 * }
 * ]
 */

public class GetOrderHistoryItems_new extends BaseParse {

    /**
     * Only isError reads it, to show the Toast.
     */
    private Context context;

    public GetOrderHistoryItems_new(Context context) {
        this.context = context;
    }


    public List<OrderHistorySmallModel> makeRequest(@NonNull String response) {
        String status = null;
        List<OrderHistorySmallModel> response_items = new ArrayList<OrderHistorySmallModel>();
        JSONArray jResult;
        OrderHistorySmallModel bean;
        try {
            // получаем основной обьект
            JSONObject jRoot = new JSONObject(response);
            // получаем обьект responses
            JSONObject jResponses = jRoot.getJSONObject("responses");
            // получаем обьект order/history
            JSONObject jOrderHistory = jResponses.getJSONObject("order/history");
            status = jOrderHistory.getString("status");
            // если статус не SUCCESS проверяем на наличие ошибок
            if (!isStatus(status)) {
                // If messages or errors is absent, getJSONArray throws and the outer catch returns
                // null without the Toast.
                JSONArray messages = jOrderHistory.getJSONArray("messages");
                JSONArray errors = jOrderHistory.getJSONArray("errors");
                String message = null;
                String error = null;
                if (messages != null && messages.length() > 0) message = messages.get(0).toString();
                if (errors != null && errors.length() > 0) error = errors.get(0).toString();
                isError(message, error);
                return null;
            }

            // получаем массив результатов
            jResult = jOrderHistory.getJSONArray("result");
            // An empty array returns null rather than an empty list; a missing or non-array result
            // has already thrown into the outer catch and also yields null.
            if (jResult != null && jResult.length() > 0) {
                for (int i = 0; i < jResult.length(); i++) {

                    bean = new OrderHistorySmallModel();
                    // Each scalar field is read in its own handler and kept as a string, so sum
                    // and date come out as getString renders them; a numeric sum of 150.5 becomes
                    // "150.5".
                    try {
                        bean.setOrderNumber(jResult.getJSONObject(i).getString("number"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none number ");
                    }
                    try {
                        bean.setOrderStatus(jResult.getJSONObject(i).getString("status"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none status ");
                    }
                    try {
                        bean.setStatusСhangedAt(jResult.getJSONObject(i).getString("statusChangedAt"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none statusChangedAt ");
                    }
                    try {
                        bean.setSum(jResult.getJSONObject(i).getString("sum"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none sum ");
                    }
                    try {
                        bean.setDate(jResult.getJSONObject(i).getString("date"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none date ");
                    }
                    try {
                        // items maps each key of the items object to its integer value, so
                        // {"17":2,"6":1} gives "17" to 2 and "6" to 1. The loop relies on the
                        // iterator yielding exactly items.length() keys. A non-integer value
                        // throws before setItems and drops the whole map.
                        HashMap<String, Integer> beanItems = new HashMap<>();
                        JSONObject items = jResult.getJSONObject(i).getJSONObject("items");

                        Iterator<?> ait = items.keys();
                        for (int j = 0; j < items.length(); j++) {
                            String key = (String) ait.next();

                            beanItems.put(key, items.getInt(key));
                        }
                        bean.setItems(beanItems);
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none items ");
                    }
                    //список продуктов
                    try {
                        // Each product needs count, price and a data object with every field
                        // listed below. One missing field on any product throws past setProducts,
                        // so the order keeps no products at all. An empty array also leaves
                        // products unset.
                        JSONArray product = jResult.getJSONObject(i).getJSONArray("products");
                        if (product != null && product.length() > 0) {
                            List<OrderProductBeanResponseModel> arrProduct = new ArrayList<>();

                            for (int j = 0; j < product.length(); j++) {
                                OrderProductBeanResponseModel beanProduct = new OrderProductBeanResponseModel();
                                // count and price come from the product entry itself, before its
                                // nested data object is read.
                                beanProduct.setCount(product.getJSONObject(j).getInt("count"));
                                beanProduct.setPrice(product.getJSONObject(j).getDouble("price"));

                                JSONObject productData = product.getJSONObject(j).getJSONObject("data");
                                beanProduct.name = productData.getString("name");
                                // price is written twice, first from the entry's price through
                                // setPrice and then from data.price, cast to float, straight into
                                // the field; which value the model keeps depends on what setPrice
                                // writes.
                                beanProduct.price = (float) productData.getDouble("price");
                                beanProduct.priceOld = (float) productData.getDouble("priceOld");
                                // This needs image to be non-null on a new model; a
                                // NullPointerException here is not caught by these handlers and
                                // leaves makeRequest.
                                beanProduct.image.small = productData.getJSONObject("image").getString("small");
                                beanProduct.amount = productData.getString("amount");
                                beanProduct.hasDiscount = productData.getBoolean("hasDiscount");
                                beanProduct.goodMove = productData.getString("goodMove");
                                beanProduct.availability = productData.getString("availability");
                                beanProduct.vendor = productData.getString("vendor");

                                arrProduct.add(beanProduct);
                            }
                            bean.setProducts(arrProduct);
                        }
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none products ");
                    }
                    //аптека и ее свойства
                    try {
                        // The pharmacy model is attached only after all seven fields parse, so one
                        // bad field, such as a non-numeric latitude, leaves the order with no
                        // pharmacy.
                        PharmacyResponseModel beanPharmacy = new PharmacyResponseModel();
                        JSONObject pharmacy = jResult.getJSONObject(i).getJSONObject("pharmacy");
                        beanPharmacy.setId(pharmacy.getInt("id"));
                        beanPharmacy.setName(pharmacy.getString("name"));
                        beanPharmacy.setAddress(pharmacy.getString("address"));
                        beanPharmacy.setPhone(pharmacy.getString("phone"));
                        beanPharmacy.setWorkTime(pharmacy.getString("workTime"));
                        beanPharmacy.setLatitude(pharmacy.getDouble("latitude"));
                        beanPharmacy.setLongitude(pharmacy.getDouble("longitude"));

                        bean.setPharmacy(beanPharmacy);
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none pharmacy ");
                    }
                    //регион с его параметрами
                    try {
                        // The same all-or-nothing rule applies as for the pharmacy: every branch
                        // field must parse before setBranch is called.
                        RegionResponseModel beanRegion = new RegionResponseModel();
                        JSONObject region = jResult.getJSONObject(i).getJSONObject("branch");

                        beanRegion.setId(region.getInt("id"));
                        beanRegion.setTitle(region.getString("title"));
                        beanRegion.setMinOrderSum(region.getInt("minOrderSum"));
                        beanRegion.setSaleLimitQuantity(region.getInt("saleLimitQuantity"));
                        beanRegion.setLatitude(region.getDouble("latitude"));
                        beanRegion.setLongitude(region.getDouble("longitude"));

                        bean.setBranch(beanRegion);
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none branch ");
                    }
                    //дискаунт карта и ее свойства
                    try {
                        // All three card fields are read as strings, so a numeric discountPercent
                        // such as 5 is stored as "5".
                        DiscountResponseModel beanDiscount = new DiscountResponseModel();
                        JSONObject discount = jResult.getJSONObject(i).getJSONObject("discountCard");

                        beanDiscount.setId(discount.getString("id"));
                        beanDiscount.setName(discount.getString("name"));
                        beanDiscount.setDiscountPercent(discount.getString("discountPercent"));

                        bean.setDiscountCard(beanDiscount);
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none discountCard ");
                    }
                    //промо код
                    try {
                        // An absent promoCode only leaves that field unset.
                        bean.setPromoCode(jResult.getJSONObject(i).getString("promoCode"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none sum ");
                    }
                    //позиции
                    try {
                        // positions becomes a map from productId to price, and a repeated
                        // productId keeps the last price: entries 5 with 10.0 and 5 with 12.0 give
                        // one mapping, 5 to 12.0. One bad entry throws before setPosition and
                        // drops the whole map.
                        HashMap<Integer, Double> beanPosistion = new HashMap<>();
                        JSONArray position = jResult.getJSONObject(i).getJSONArray("positions");
                        for (int j = 0; j < position.length(); j++) {
                            beanPosistion.put(position.getJSONObject(j).getInt("productId"), position.getJSONObject(j).getDouble("price"));
                        }
                        bean.setPosition(beanPosistion);
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "order history none position ");
                    }


                    // заливаем в массив
                    response_items.add(bean);

                }


            } else {
                return null;
            }

        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            return null;
        }
        return response_items;
    }

    /**
     * Метод переопределяем в месте, где создаем обьект данного класса,
     * для обработки ошибок запроса.
     *
     * @param message первое сообщение из ответа
     * @param error   первая ошибка из ответа
     */
    public void isError(String message, String error) {

        // Only the first message is shown; the first error is not used here.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
