/*
 * Reads the count of discounted products from the product/getCountDiscountProducts reply into a
 * CountDiscountResponseModel. makeRequest follows responses to product/getCountDiscountProducts
 * and then to status. A status that isStatus rejects passes the first message and error to isError
 * and returns null, as does any JSON error before result is read. Otherwise the integer
 * result.count is stored; if result or count is missing or not an integer, this is logged and the
 * model is returned without a count. isError is empty here and is meant to be replaced by the
 * caller.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.CountDiscountResponseModel;

/**
 * {"responses":{"product/getCountDiscountProducts":{"status":"SUCCESS","result":{"count":10}}}}
 */

public class GetCountDiscount extends BaseParse {

    private Context context;

    public GetCountDiscount(Context context) {
        this.context = context;
    }


    public CountDiscountResponseModel makeRequest(@NonNull String response) {
        String status = null;
        CountDiscountResponseModel discountModel = new CountDiscountResponseModel();
        try {
            // получаем основной обьект
            JSONObject jRoot = new JSONObject(response);
            // получаем обьект responses
            JSONObject jResponses = jRoot.getJSONObject("responses");
            // получаем обьект product/getCountDiscountProducts
            JSONObject jPromoCheck = jResponses.getJSONObject("product/getCountDiscountProducts");
            status = jPromoCheck.getString("status");
            // если статус не SUCCESS проверяем на наличие ошибок

            if (!isStatus(status)) {
                discountModel.setError(true);
                // Both arrays must be present; if either is missing, getJSONArray throws and the
                // outer catch returns null without calling isError.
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
                try {
                    // getInt also accepts a numeric string, so a count of "10" is stored as 10.
                    discountModel.setCountDiscount(jResult.getInt("count"));
                } catch (JSONException e) {
                    Log.v("JSON promo apply parse", " none discountCardType param");
                }
            } catch (JSONException e) {
                Log.v("JSON promo check parse", "promo check error");
            }
        } catch (JSONException e) {
            // Reached for malformed JSON or a missing responses object, method object or status.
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


    }
}
