/*
 * Turns the JSON body of an order history reply into a list of OrderHistorySmallModel objects, one
 * per order. makeRequest walks down to the "order/history" section under responses and checks its
 * status through the inherited isStatus. It then reads each order field by field, mostly in
 * separate try blocks, so one missing field leaves only that part of the order unset. A rejected
 * status passes the first message text to isError, which shows it as a toast through the stored
 * context. Every failure path, and an empty result array, returns null instead of a list, so
 * callers must check for null.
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

public class GetOrderHistoryItems_old extends BaseParse {

    /**
     * Kept only so isError can build a Toast; parsing never reads it.
     */
    private Context context;


    public GetOrderHistoryItems_old(Context context){
        this.context = context;

    }

    /**
     * Returns one model per element of the result array, in array order. It returns null when the
     * JSON is malformed, a required wrapper key is missing, the status is rejected or the array is
     * empty. Optional order fields that fail to parse are logged at verbose level and skipped
     * without dropping the order.
     */
    public List<OrderHistorySmallModel> makeRequest(@NonNull String data){
        List<OrderHistorySmallModel> result = new ArrayList<>();

        String messenge = null;
        String error = null;

        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
            // A missing responses, section or status key throws JSONException here, and the outer
            // catch turns that into a null result.
            JSONObject response = obj.getJSONObject("responses");
            JSONObject section = response.getJSONObject("order/history");
            String status = section.getString("status");

            if (isStatus(status)) {
                JSONArray items = section.getJSONArray("result");
                if (items != null && items.length() > 0) {
                    for(int i = 0; i < items.length(); i++) {
                        OrderHistorySmallModel bean = new OrderHistorySmallModel();
                        // Each scalar field sits in its own try, so a missing key only skips its
                        // setter and the order is still added at the end.
                        try {
                            bean.setOrderNumber(items.getJSONObject(i).getString("number"));
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none number " );
                        }
                        try {
                            bean.setOrderStatus(items.getJSONObject(i).getString("status"));
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none status " );
                        }
                        try {
                            bean.setStatusСhangedAt(items.getJSONObject(i).getString("statusChangedAt"));
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none statusChangedAt " );
                        }
                        try {
                            bean.setSum(items.getJSONObject(i).getString("sum"));
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none sum " );
                        }
                        try {
                            bean.setDate(items.getJSONObject(i).getString("date"));
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none date " );
                        }

                        // Copies the items object into a map from its string keys to int values,
                        // so {"12":2,"30":1} becomes "12"→2 and "30"→1. A value that getInt cannot
                        // read throws, and setItems is skipped for the whole order, so a partly
                        // filled map is discarded.
                        try {
                            HashMap<String,Integer> orderItems = new HashMap<>();
                            JSONObject jItems = items.getJSONObject(i).getJSONObject("items");
                            Iterator<String> s =  jItems.keys();
                            // The loop runs jItems.length() times over the key iterator, which
                            // yields each key of the object once.
                            for(int j = 0; j < jItems.length(); j++){

                                    String key = s.next();
                                orderItems.put(key,jItems.getInt(key));

                            }
                            bean.setItems(orderItems);
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none items " );
                        }
                        // Every product must carry count, price and a data object with all the
                        // keys listed below. One bad product throws, the whole block is skipped
                        // and setProducts is never called, which drops the products already read
                        // for this order.
                        try {
                            JSONArray product = items.getJSONObject(i).getJSONArray("products");
                            // An empty products array also leaves setProducts uncalled.
                            if(product!=null&&product.length()>0){
                                List<OrderProductBeanResponseModel> arrProduct = new ArrayList<>();
                                for(int j = 0; j < product.length(); j++){
                                    OrderProductBeanResponseModel productItem = new OrderProductBeanResponseModel();
                                    // Count and price come from the product entry itself, while
                                    // name, price and the remaining fields come from its nested
                                    // data object.
                                    productItem.setCount(product.getJSONObject(j).getInt("count"));
                                    productItem.setPrice(product.getJSONObject(j).getDouble("price"));
                                    JSONObject data1 = product.getJSONObject(j).getJSONObject("data");
                                    productItem.name = data1.getString("name");
                                    productItem.price = (float) data1.getDouble("price");
                                    productItem.priceOld = (float) data1.getDouble("priceOld");
                                    productItem.image.small = data1.getJSONObject("image").getString("small");
                                    productItem.amount = data1.getString("amount");
                                    productItem.hasDiscount = data1.getBoolean("hasDiscount");
                                    productItem.goodMove = data1.getString("goodMove");
                                    productItem.availability = data1.getString("availability");
                                    productItem.vendor = data1.getString("vendor");
                                    arrProduct.add(productItem);
                                }
                                bean.setProducts(arrProduct);
                            }
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none products " );
                        }

                        // Pharmacy is all-or-nothing: if any of its seven keys is missing,
                        // setPharmacy is never called, even though the object was partly filled.
                        try{
                            PharmacyResponseModel parmacyObj = new PharmacyResponseModel();
                            JSONObject parmacy = items.getJSONObject(i).getJSONObject("pharmacy");
                            parmacyObj.setId(parmacy.getInt("id"));
                            parmacyObj.setName(parmacy.getString("name"));
                            parmacyObj.setAddress(parmacy.getString("address"));
                            parmacyObj.setPhone(parmacy.getString("phone"));
                            parmacyObj.setWorkTime(parmacy.getString("workTime"));
                            parmacyObj.setLatitude(parmacy.getDouble("latitude"));
                            parmacyObj.setLongitude(parmacy.getDouble("longitude"));
                            bean.setPharmacy(parmacyObj);
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none pharmacy " );
                        }

                        // The branch object fills a RegionResponseModel on the same all-or-nothing
                        // basis; minOrderSum and saleLimitQuantity must be readable by getInt.
                        try {
                            RegionResponseModel regionObg = new RegionResponseModel();
                            JSONObject region = items.getJSONObject(i).getJSONObject("branch");
                            regionObg.setId(region.getInt("id"));
                            regionObg.setTitle(region.getString("title"));
                            regionObg.setMinOrderSum(region.getInt("minOrderSum"));
                            regionObg.setSaleLimitQuantity(region.getInt("saleLimitQuantity"));
                            regionObg.setLatitude(region.getDouble("latitude"));
                            regionObg.setLongitude(region.getDouble("longitude"));
                            bean.setBranch(regionObg);
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none branch " );
                        }

                        // The discountCard object likewise needs id, name and discountPercent, all
                        // read as strings, before setDiscountCard is called.
                        try {
                            DiscountResponseModel discountObj = new DiscountResponseModel();
                            JSONObject discount = items.getJSONObject(i).getJSONObject("discountCard");
                            discountObj.setId(discount.getString("id"));
                            discountObj.setName(discount.getString("name"));
                            discountObj.setDiscountPercent(discount.getString("discountPercent"));
                            bean.setDiscountCard(discountObj);
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none discountCard " );
                        }
                        try {
                            bean.setPromoCode(items.getJSONObject(i).getString("promoCode"));
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none sum " );
                        }

                        // Builds a map from productId to price. A repeated productId keeps the
                        // last price, so entries (5, 10.5) then (5, 12.0) leave 5→12.0. An entry
                        // that lacks either key skips setPosition for the whole order.
                        try {
                            HashMap<Integer,Double> positionObj = new HashMap<>();
                            JSONArray position = items.getJSONObject(i).getJSONArray("positions");
                            for(int pI = 0; pI < position.length(); pI++){
                                positionObj.put(position.getJSONObject(pI).getInt("productId"),position.getJSONObject(pI).getDouble("price"));
                            }
                            bean.setPosition(positionObj);
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none position " );
                        }

                        // The order is added whatever subset of its fields parsed, so a model in
                        // the list may have unset fields.
                        result.add(bean);
                    }


                }else{
                    // An accepted status with zero orders also yields null, so callers cannot tell
                    // it apart from an error by the return value alone.
                    result = null;
                }

            } else {

                // Both messages and errors must be present as arrays. If either is missing,
                // getJSONArray throws and the method returns null without showing a toast.
                JSONArray messages = section.getJSONArray("messages");
                JSONArray errors = section.getJSONArray("errors");


                if (messages != null && messages.length() > 0) {
                    // Only the first entry of each array is kept.
                    messenge = messages.get(0).toString();
                }
                if (errors != null && errors.length() > 0) {
                    error = errors.get(0).toString();
                }

                isError(messenge,error);
                result = null;
            }
        } catch (JSONException e) {
            // Malformed JSON and any missing required key end up here; the exception message goes
            // to standard output and null is returned.
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            result = null;
        }

        return result;
    }

    /**
     * Shows messenge as a short toast through the stored context. Toast.makeText needs a thread
     * with a Looper, normally the main thread, so makeRequest's failure path must run on such a
     * thread.
     */
    public void isError(String messenge, String error){
        Toast toast = Toast.makeText(context, messenge,
                Toast.LENGTH_SHORT);
        toast.show();
    }

}
