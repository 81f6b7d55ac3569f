/*
 * Base for response parsers. isStatus interprets the status string that subclasses such as
 * GetVitaminHistoryItem read before parsing results. GetProductItem fills a BaseProductModel from
 * one product JSON object.
 */
package ru.renrevia.components.network.component.responsemodel;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParse {

    /**
     * Only "ok" gives true; "fail" and any other string give false. A null status throws
     * NullPointerException from the string switch.
     */
    public Boolean isStatus(String status){
        Boolean answer = false;
        switch (status) {
            case "ok":
                answer = true;
                break;
            case "fail":
                answer = false;
                break;
        }
        return answer;
    }

    /**
     * Keys are read in the order shown, and the first missing or mistyped key ends the filling.
     * Fields set before it keep their values and later ones stay at defaults. The partly filled
     * model is still returned, never null. For example, a missing "priceOld" leaves id, name and
     * price set and the rest unset.
     */
    public BaseProductModel GetProductItem(JSONObject object) {
        BaseProductModel data = new BaseProductModel();
        try {

            String id = object.getString("id");
            data.setId(id);
            String name = object.getString("name");
            data.setName(name);
            double price = object.getDouble("price");
            data.setPrice(price);
            double priceOld = object.getDouble("priceOld");
            data.setPriceOld(priceOld);
            String amount = object.getString("amount");
            data.setAmount(amount);
            Boolean hasDiscount = object.getBoolean("hasDiscount");
            data.setHasDiscount(hasDiscount);
            String goodMove = object.getString("goodMove");
            data.setGoodMove(goodMove);
            String availability = object.getString("availability");
            data.setAvailability(availability);
            String vendor = object.getString("vendor");
            data.setVendor((vendor));
        } catch (JSONException e) {
            System.out.println(e.getMessage());

        }

        return data;
    }

}
