/*
 * Reads the reply to a promo code check into a PromoCheckModel. makeRequest finds the
 * "pricing/checkPromoCode" section under responses. When isStatus accepts its status, it copies
 * the promo and its discount card field by field. Otherwise it marks the model as an error, passes
 * the first error entry to isError and returns null. isError turns that entry into an integer code
 * for PromoErrorProvider, which gets the stored context.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.PromoCheckModel;
import ru.renrevia.components.system.ErrorsProvider.PromoErrorProvider;

public class GetPromoStatus extends BaseParse {
    /**
     * Handed to PromoErrorProvider in isError; parsing does not use it.
     */
    private Context context;

    public GetPromoStatus(Context context) {
        this.context = context;
    }

    /**
     * Returns a filled model on an accepted status, and null on a rejected status or malformed
     * JSON. If result or promoCode is missing under an accepted status, the inner catch logs it
     * and returns an empty model with no error flag rather than null.
     */
    public PromoCheckModel makeRequest(@NonNull String data) {
        PromoCheckModel result = new PromoCheckModel();

        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
            JSONObject response = obj.getJSONObject("responses");
            JSONObject section = response.getJSONObject("pricing/checkPromoCode");
            String status = section.getString("status");
            if (isStatus(status)) {
                try{
                    JSONObject promo = section.getJSONObject("result").getJSONObject("promoCode");
                    // Fields are read one at a time, so each missing key only skips its own
                    // setter.
                    try {
                        result.setPromoId(promo.getString("id"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  id" );
                    }
                    try {
                        result.setPromoCode(promo.getString("code"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  code" );
                    }
                    try {
                        result.setDisposable(promo.getBoolean("disposable"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  disposable" );
                    }
                    // The discount card is looked up again for each of its three fields, so a
                    // missing discountCard is logged three times and leaves id, name and percent
                    // unset.
                    try {
                        result.setDiscountId(promo.getJSONObject("discountCard").getString("id"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  discountCard id" );
                    }
                    try {
                        result.setName(promo.getJSONObject("discountCard").getString("name"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  discountCard name" );
                    }
                    try {
                        result.setDiscountPercent(promo.getJSONObject("discountCard").getString("discountPercent"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  discountCard discountPercent" );
                    }
                    try {
                        result.setStartDate(promo.getString("startDate"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  startDate" );
                    }
                    try {
                        result.setEndDate(promo.getString("endDate"));
                    }catch (JSONException e){
                        Log.v("JSON promo check parse", "get cart none  endDate" );
                    }
                }catch (JSONException e){
                    Log.v("JSON promo check parse", "promo check error" );
                }
            }
            else {
                // If messages or errors is missing, getJSONArray throws and the outer catch
                // returns null without calling isError.
                result.setError(true);
                JSONArray messages = section.getJSONArray("messages");
                JSONArray errors = section.getJSONArray("errors");

                String messenge = null;
                String error = null;

                if (messages != null && messages.length() > 0) {
                    messenge = messages.get(0).toString();
                }
                if (errors != null && errors.length() > 0) {
                    error = errors.get(0).toString();
                }

                isError(messenge,error);
                result = null;
            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());

            result = null;
        }
        return result;
    }

    /**
     * The error text must be a decimal integer, so an entry of "42" becomes ErrActon(42). A null
     * or non-numeric error makes parseInt throw, and the catch swallows that, along with anything
     * PromoErrorProvider throws, so no feedback follows in those cases.
     */
    public void isError(String messenge, String error){
        try {
            PromoErrorProvider promoErrorProvider = new PromoErrorProvider(context);
            promoErrorProvider.ErrActon(Integer.parseInt(error));
        }catch (Exception e){
            e.getMessage();
        }
    }
}
