/*
 * Parses the reply describing the discount card applied to pricing
 * ("pricing/getAppliedDiscountCard") into a PromoApplyModel. If the inherited isStatus accepts
 * "status", the method copies "discountCardType" from "result". It also copies id, name and
 * discountPercent from the nested "result.discountCard". A rejected status shows the first server
 * message as a toast and returns null, as does a malformed envelope.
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
import ru.renrevia.components.network.component.responsemodel.PromoApplyModel;

public class GetApplyPromo extends BaseParse {
	private Context context;

	public GetApplyPromo(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в модель
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - модель ответа
	 */
	public PromoApplyModel makeRequest(@NonNull String response) {
		// Non-null by default, so a missing "result" still returns a model with nothing set.
		PromoApplyModel result = new PromoApplyModel();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject PromoApplyModel = responses.getJSONObject("pricing/getAppliedDiscountCard");
			final String status = PromoApplyModel.getString("status");
			if (isStatus(status)) {
 

				try {
					final JSONObject items = PromoApplyModel.getJSONObject("result");
					try {
						result.setDiscountCardType(items.getString("discountCardType"));
					} catch (JSONException e) {
						Log.v("JSON promo apply parse", " none discountCardType param");
					}
					// "discountCard" is looked up again for each of the three fields. If it is
					// absent, all three tries log and fail, while discountCardType may already be
					// set.
					try {
						result.setId(items.getJSONObject("discountCard").getString("id"));
					} catch (JSONException e) {
						Log.v("JSON promo check parse", "none  id param");
					}

					try {
						result.setName(items.getJSONObject("discountCard").getString("name"));
					} catch (JSONException e) {
						Log.v("JSON promo check parse", "none  name param");
					}

					try {
						// discountPercent is kept as a string, not a number.
						result.setDiscountPercent(items.getJSONObject("discountCard").getString("discountPercent"));
					} catch (JSONException e) {
						Log.v("JSON promo check parse", "none  discountPercent param");
					}

				} catch (JSONException e) {
					Log.v("JSON promo check parse", "promo check error");
				}
			} else {
				// The flag is set, but the model is replaced by null below, so callers detect
				// rejection by null alone.
				result.setError(true);
				JSONArray messages = PromoApplyModel.getJSONArray("messages");
				// Throws when "errors" is missing; the outer catch then returns null without
				// showing the toast.
				JSONArray errors = PromoApplyModel.getJSONArray("errors");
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
