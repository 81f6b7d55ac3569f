/*
 * Extracts discount totals from the pricing/getDiscounts reply into a DiscountsModel. After the
 * walk from responses to pricing/getDiscounts to status, a rejected status hands the first message
 * and error to isError, which shows the message as a Toast, and makeRequest returns null. On
 * success it reads result.summary one category at a time, each in its own handler, so a missing
 * category only skips its setter. SPECIAL_PROMO_CODE is added into the promo amount rather than
 * kept separately. A missing result or summary is logged, and the model is returned with no
 * amounts set.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.DiscountsModel;

/**
 * Разбор ответа pricing/getDiscounts: суммы скидок из result.summary
 * (VITAMINS, PERSONAL, PROMO_CODE, SPECIAL_PROMO_CODE).
 */
public class GetDiscountPrices extends BaseParse {

    /**
     * Needed by isError to build the Toast.
     */
    private Context context;

    public GetDiscountPrices(Context context) {
        this.context = context;
    }


    public DiscountsModel makeRequest(@NonNull String response) {
        String status = null;
        DiscountsModel discountModel = new DiscountsModel();
        try {
            // получаем основной обьект
            JSONObject jRoot = new JSONObject(response);
            // получаем обьект responses
            JSONObject jResponses = jRoot.getJSONObject("responses");
            // получаем обьект pricing/getDiscounts
            JSONObject jPromoCheck = jResponses.getJSONObject("pricing/getDiscounts");
            status = jPromoCheck.getString("status");
            // если статус не SUCCESS проверяем на наличие ошибок
            if (!isStatus(status)) {
                discountModel.setError(true);
                // A failure reply lacking messages or errors throws here, so it ends in the outer
                // catch and returns null without a Toast.
                JSONArray messages = jPromoCheck.getJSONArray("messages");
                JSONArray errors = jPromoCheck.getJSONArray("errors");
                String message = null;
                String error = null;
                if (messages != null && messages.length() > 0) message = messages.get(0).toString();
                if (errors != null && errors.length() > 0) error = errors.get(0).toString();
                isError(message, error);
                return null;
            }
            try {
                JSONObject jResult = jPromoCheck.getJSONObject("result");
                // summary holds one object per discount kind, each with a numeric value field.
                JSONObject jSummary = jResult.getJSONObject("summary");
                try {
                    double vitamins = jSummary.getJSONObject("VITAMINS").getDouble("value");
                    discountModel.setVitamins(vitamins);
                } catch (JSONException e) {
                    Log.v("JSON  discount parse", "none VITAMINS");
                }

                try {
                    double personal = jSummary.getJSONObject("PERSONAL").getDouble("value");
                    discountModel.setPersonal(personal);
                } catch (JSONException e) {
                    Log.v("JSON  discount parse", "none PERSONAL");
                }

                try {
                    double promo = jSummary.getJSONObject("PROMO_CODE").getDouble("value");
                    discountModel.setPromo(promo);
                } catch (JSONException e) {
                    Log.v("JSON  discount parse", "none PROMO_CODE");
                }

                // This block has to stay after the PROMO_CODE block because it adds to the stored
                // value. With PROMO_CODE 50 and SPECIAL_PROMO_CODE 20 the promo becomes 70; if
                // this ran first, setPromo(50) would overwrite the sum. Without PROMO_CODE it adds
                // to whatever getPromo returns on a new model.
                try {
                    double special = jSummary.getJSONObject("SPECIAL_PROMO_CODE").getDouble("value");
                    discountModel.setPromo(discountModel.getPromo() + special);
                } catch (JSONException e) {
                    Log.v("JSON  discount parse", "none SPECIAL_PROMO_CODE");
                }
            } catch (JSONException e) {
                // Reached when result or summary is missing; the amounts already set stay on the
                // returned model.
                Log.v("JSON  discount parse", "none result");
            }

        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            return null;
        }
        return discountModel;
    }

    /**
     * Метод переопределяем в месте, где создаем обьект данного класса,
     * для обработки ошибок запроса.
     *
     * @param message первое сообщение из ответа
     * @param error   первая ошибка из ответа
     */
    public void isError(String message, String error) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
