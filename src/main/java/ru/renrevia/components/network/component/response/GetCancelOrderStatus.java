/*
 * Interprets the reply to an order cancellation request ("orderCancellation/cancel") as a boolean.
 * makeRequest returns true only when the inherited isStatus accepts the status. A rejected status
 * shows the first server message as a toast and returns false. A malformed reply, or missing
 * messages/errors arrays, only logs and also returns false.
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

public class GetCancelOrderStatus extends BaseParse {

	private Context context;

	public GetCancelOrderStatus(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера на отмену заказа
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - true, если заказ отменён
	 */
	public boolean makeRequest(@NonNull String response) {
		// False is the result on every path except the accepted status, so a rejection and an
		// unparseable reply look the same to callers.
		boolean result = false;
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject cancelOrderResponse = responses
					.getJSONObject("orderCancellation/cancel");
			final String status = cancelOrderResponse.getString("status");
			if (isStatus(status)) {
				result = true;
			} else {
	
				JSONArray messages = cancelOrderResponse
						.getJSONArray("messages");
				JSONArray errors = cancelOrderResponse
						.getJSONArray("errors");
				String messenge = null;
				String error = null;
				if (messages != null && messages.length() > 0) {
					messenge = messages.get(0).toString();
				}
				if (errors != null && errors.length() > 0) {
					error = errors.get(0).toString();
				}
				// Receives the first entries of both arrays, or null where an array is empty.
				isError(messenge, error);

			}
		} catch (JSONException e) {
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
		// Only the message argument reaches the toast, which shows for Toast.LENGTH_SHORT.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
