/*
 * Turns the pricing/getProductsContextualPrices reply into a list of BaseContextPriceModel, one
 * per product id key in result. A status that isStatus rejects sends the first message and error
 * to isError, which here shows the message as a short Toast on the stored context, and makeRequest
 * returns null. Malformed JSON at the outer levels also gives null. A failure inside result is
 * only logged, and the models already built are returned.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseContextPriceModel;
import ru.renrevia.components.network.component.responsemodel.BaseParse;

/**
 * метод для получения дополнительных цен на товар
 * {"responses":{"pricing/getProductsContextualPrices":{"status":"SUCCESS","result":{"17":[20,30],"6":[110.1,150.1]}}}}
 */

public class GetContextPrices extends BaseParse {

    /**
     * Used by isError to build the Toast.
     */
    private Context context;

    public GetContextPrices(Context context) {
        this.context = context;
    }


    public List<BaseContextPriceModel> makeRequest(@NonNull String response) {
        String status = null;
        List<BaseContextPriceModel> response_prices = new ArrayList<BaseContextPriceModel>();
        try {
            // получаем основной обьект
            JSONObject jRoot = new JSONObject(response);
            // получаем обьект responses
            JSONObject jResponses = jRoot.getJSONObject("responses");
            // получаем обьект pricing/getProductsContextualPrices
            JSONObject jDiscount = jResponses.getJSONObject("pricing/getProductsContextualPrices");
            status = jDiscount.getString("status");
            // если статус не SUCCESS проверяем на наличие ошибок
            if (!isStatus(status)) {
                // If messages or errors is absent, getJSONArray throws here, so the outer catch
                // returns null and no Toast is shown.
                JSONArray messages = jDiscount.getJSONArray("messages");
                JSONArray errors = jDiscount.getJSONArray("errors");
                String message = null;
                String error = null;
                if (messages != null && messages.length() > 0) message = messages.get(0).toString();
                if (errors != null && errors.length() > 0) error = errors.get(0).toString();
                isError(message, error);
                return null;
            }
            try {
                JSONObject jResult = jDiscount.getJSONObject("result");
                // The loop counts up to jResult.length() and takes one key per pass, so the count
                // and the iterator move together over the keys of result.
                Iterator<?> ait = jResult.keys();
                for (int i = 0; i < jResult.length(); i++) {
                    BaseContextPriceModel model = new BaseContextPriceModel();
                    String key = (String) ait.next();
                    model.setId(key);
                    // Index 0 of each array is the discount price and index 1 the full price, both
                    // kept as strings; for "17":[20,30] the model gets id "17", discount "20" and
                    // full "30". An array shorter than two throws and ends the loop.
                    model.setDiscountPrice(jResult.getJSONArray(key).getString(0));
                    model.setFullPrice(jResult.getJSONArray(key).getString(1));
                    response_prices.add(model);
                }
            } catch (JSONException e) {
                // Models added before the failing key stay in the returned list.
                Log.v("JSON promo price parse", "promo check error");
            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            return null;
        }
        return response_prices;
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
