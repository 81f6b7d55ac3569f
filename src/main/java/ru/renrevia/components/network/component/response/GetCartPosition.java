/*
 * Parses the cart contents reply ("cart/getPositions") into a GetCartPositionModel. Its cart list
 * gets one BaseCart per element of the "result" array, each carrying productId and quantity. A
 * rejected status shows the first server message as a toast and returns null, and so does a
 * malformed envelope.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseCart;
import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.GetCartPositionModel;

public class GetCartPosition extends BaseParse {
	private Context context;

	public GetCartPosition(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в модель
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - модель ответа
	 */
	public GetCartPositionModel makeRequest(@NonNull String response) {
		// Non-null by default, so an accepted reply with an empty or unreadable "result" still
		// returns a model.
		GetCartPositionModel result = new GetCartPositionModel();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject CartResponseModel = responses.getJSONObject("cart/getPositions");
			final String status = CartResponseModel.getString("status");
			if (isStatus(status)) {

				try {
					// "result" is an array here, not an object. If it is missing or has another
					// type, the catch logs and the model returns with no items added.
					final JSONArray items = CartResponseModel.getJSONArray("result");
					if (items.length() > 0) {

						for (int i = 0; i < items.length(); i++) {
							BaseCart item = new BaseCart();
							// Each key is read separately, so an element missing a key is still
							// added. [{"productId":"a","quantity":2},{"productId":"b"}] adds two
							// items, the second with only productId set.
							try {
								item.setProductId(items.getJSONObject(i).getString("productId"));
							} catch (JSONException e) {
								Log.v("JSON product parse", "get cart none  productId");
							}
							try {
								item.setQuantity(items.getJSONObject(i).getInt("quantity"));
							} catch (JSONException e) {
								Log.v("JSON product parse", "get cart none  quantity");
							}
							result.getCartitem().add(item);
						}
					}
				} catch (JSONException e) {
					Log.v("JSON product parse", "get cart error");
				}
			} else {
				// A missing "messages" or "errors" array throws into the outer catch, which also
				// returns null but shows no toast.
				JSONArray messages = CartResponseModel.getJSONArray("messages");
				JSONArray errors = CartResponseModel.getJSONArray("errors");
				String messenge = null;
				String error = null;
				if (messages != null && messages.length() > 0) {
					messenge = messages.get(0).toString();
				}
				if (errors != null && errors.length() > 0) {
					error = errors.get(0).toString();
				}
				isError(messenge, error);
				result = null;
			}
		} catch (JSONException e) {
			result = null;
			Log.v("JSON parse", "Error");
			System.out.println(e.getMessage());
		}
		return result;
	}

	/**
	 * Показывает сообщение об ошибке
	 * 
	 * @param message
	 *            - текст сообщения
	 */
	public void isError(String message, String error) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
