/*
 * Parses the JSON reply to the order/confirmPurchase call into a ConfirmOrderApplyModel that holds
 * the order number. makeRequest walks from responses to order/confirmPurchase and reads status. If
 * isStatus rejects that status, it passes the first message and the first error to isError and
 * returns null. On success it copies number from result when present; a missing result or number
 * is only logged, and the model is still returned. isError does nothing here, so callers that want
 * error handling supply their own version.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.ConfirmOrderApplyModel;

/**
 * Class for parsing  order purchase
 * <p/>
 * {"responses":{"order/confirmPurchase":{"status":"SUCCESS","result":{"number":"11046667"}}}
 */

public class GetConfirmOrderPurchase extends BaseParse {

    private Context context;

    public GetConfirmOrderPurchase(Context context) {
        this.context = context;
    }


    public ConfirmOrderApplyModel makeRequest(@NonNull String response) {
        String status = null;
        ConfirmOrderApplyModel promoModel = new ConfirmOrderApplyModel();
        try {
            // получаем основной обьект
            JSONObject jRoot = new JSONObject(response);
            // получаем обьект responses
            JSONObject jResponses = jRoot.getJSONObject("responses");
            // получаем обьект order/confirmPurchase
            JSONObject jPromoCheck = jResponses.getJSONObject("order/confirmPurchase");
            status = jPromoCheck.getString("status");
            // если статус не SUCCESS проверяем на наличие ошибок

            if (!isStatus(status)) {
                promoModel.setError(true);
                // getJSONArray throws when messages or errors is absent, so a failure reply
                // lacking either goes to the outer catch and returns null without calling isError.
                JSONArray messages = jPromoCheck.getJSONArray("messages");
                JSONArray errors = jPromoCheck.getJSONArray("errors");
                String message = null;
                String error = null;
                if (messages != null && messages.length() > 0) message = messages.get(0).toString();
                if (errors != null && errors.length() > 0) error = errors.get(0).toString();

                isError(message, error);
                return null;
            }
            // The nested handlers make result and number optional: if either is missing, the order
            // number stays unset but the model is still returned, unlike a missing status, which
            // returns null.
            try {
                JSONObject jResult = jPromoCheck.getJSONObject("result");
                try {
                    promoModel.setOrderNumber(jResult.getString("number"));
                } catch (JSONException e) {
                    Log.v("JSON confirm order ", " none number");
                }

            } catch (JSONException e) {
                Log.v("JSON promo check parse", "promo check error");
            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            return null;
        }
        return promoModel;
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
