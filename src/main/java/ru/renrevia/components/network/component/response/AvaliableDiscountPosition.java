/*
 * Parses the server reply for available discount percents into a VitaminAvaliableResponseModel.
 * makeRequest walks from the root to "responses", then to "vitamins/getAvailableDiscountPercents",
 * and checks "status" with the inherited isStatus. If the status is accepted, it copies
 * "result.percents" into a list of strings. If the status is rejected, it shows the first server
 * message through isError and returns null; a malformed envelope also returns null, so callers
 * must check for null.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.VitaminAvaliableResponseModel;

public class AvaliableDiscountPosition extends BaseParse {
	/**
	 * Held only so isError can build the toast.
	 */
	private Context context;
	public AvaliableDiscountPosition(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в модель
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - модель ответа
	 */
	public VitaminAvaliableResponseModel makeRequest(@NonNull String response) {
		// Created up front so a reply whose "result" or "percents" is missing still returns a
		// model, just without a discount list.
		VitaminAvaliableResponseModel result = new VitaminAvaliableResponseModel();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject VitaminAvaliableResponseModel = responses
					.getJSONObject("vitamins/getAvailableDiscountPercents");
			final String status = VitaminAvaliableResponseModel
					.getString("status");
			if (isStatus(status)) {

				try {
					final JSONObject items = VitaminAvaliableResponseModel
							.getJSONObject("result");
					try {

						// The list is stored only after the whole array is read. If any element
						// throws, setAvaliableDiackounts is skipped and no partial list is kept.
						// For ["5","10"] the model gets a two-element list "5", "10".
						JSONArray strArr = items.getJSONArray("percents");
						List<String> strlst = new ArrayList<String>();  
						for (int i = 0 ; i < strArr.length();i++) {
						    strlst.add(strArr.getString(i ) );
						}
						result.setAvaliableDiackounts(strlst);
					} catch (JSONException e) {
						Log.v("JSON discount  parse", "get cart none  percents");
					}
					
				} catch (JSONException e) {
					Log.v("JSON discount parse", "parse error");
				}
			} else {
				// The error flag is set, but the model is dropped a few lines below, so callers
				// only ever see null here.
				result.setError(true);
				// getJSONArray throws when "messages" or "errors" is absent, which jumps to the
				// outer catch and still ends with null.
				JSONArray messages = VitaminAvaliableResponseModel
						.getJSONArray("messages");
				JSONArray errors = VitaminAvaliableResponseModel
						.getJSONArray("errors");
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
		// Shows only the first server message, for Toast.LENGTH_SHORT. Toast needs a thread with a
		// Looper, normally the main thread.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}	
}
