/*
 * Parses the action and news list reply ("action/list") into a list of ActionAndNewsResponseModel.
 * makeRequest checks "status" with the inherited isStatus, then walks "result.actions" and builds
 * one model per array element. Each model gets id, isNews, name, dateStart, dateEnd and
 * imageSmall; content and imageBig are not read in this list form. The return value is never null:
 * every failure path returns the list as built so far, and a rejected status also shows a toast
 * through isError.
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

import ru.renrevia.components.network.component.responsemodel.ActionAndNewsResponseModel;
import ru.renrevia.components.network.component.responsemodel.BaseParse;

public class GetActionAndNews extends BaseParse {

	private Context context;
	private ActionAndNewsResponseModel item;

	public GetActionAndNews(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в список моделей
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - список моделей ответа
	 */
	public List<ActionAndNewsResponseModel> makeRequest(@NonNull String response) {
		// Created up front so every exit, including a parse failure, returns a list, possibly
		// empty.
		List<ActionAndNewsResponseModel> result = new ArrayList<ActionAndNewsResponseModel>();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			// The local is named like the model class. The loop below still compiles because Java
			// resolves the name after "new" as a type.
			final JSONObject ActionAndNewsResponseModel = responses
					.getJSONObject("action/list");
			final String status = ActionAndNewsResponseModel
					.getString("status");
			if (isStatus(status)) {

				try {
					final JSONObject items = ActionAndNewsResponseModel
							.getJSONObject("result");
					try {

						JSONArray arr = items
								.getJSONArray("actions");
						
						for (int i = 0; i < arr.length(); i++) {
							// Shadows the item field; each iteration builds a fresh model, so
							// elements never share state.
							ActionAndNewsResponseModel item = new ActionAndNewsResponseModel();

							// Each key is read in its own try. A missing key, or an element that
							// is not an object, only logs, and the item is still added with its
							// defaults. For three objects where the second lacks "name", the list
							// holds three items and the second has no name.
							try {

								item.setId(arr.getJSONObject(i).getInt(
										"id"));
							} catch (JSONException e) {
								Log.v("JSON action parse", "none id");
							}
							try {

								item.setNews(arr.getJSONObject(i).getBoolean(
										"isNews"));
							} catch (JSONException e) {
								Log.v("JSON action parse", "none isNews");
							}
							try {

								item.setName(arr.getJSONObject(i).getString(
										"name"));
							} catch (JSONException e) {
								Log.v("JSON action parse", "none name");
							}
							try {

								item.setDateStart(arr.getJSONObject(i).getString(
										"dateStart"));
							} catch (JSONException e) {
								Log.v("JSON action parse", "none dateStart");
							}
							
							try {

								item.setDateEnd(arr.getJSONObject(i).getString(
										"dateEnd"));
							} catch (JSONException e) {
								Log.v("JSON action parse", "none dateEnd");
							}
							try {

								item.setImageSmall(arr.getJSONObject(i).getString(
										"imageSmall"));
							} catch (JSONException e) {
								Log.v("JSON action parse", "none imageSmall");
							}
							result.add(item);
						}
					} catch (JSONException e) {
						Log.v("JSON parse", "Error");
						System.out.println(e.getMessage());
					}
					
				} catch (JSONException e) {
					Log.v("JSON parse", "Error");
					System.out.println(e.getMessage());
				}
			} else {
				 
				// A missing "messages" or "errors" array throws into the outer catch, which skips
				// the toast and returns the empty list.
				JSONArray messages = ActionAndNewsResponseModel
						.getJSONArray("messages");
				JSONArray errors = ActionAndNewsResponseModel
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
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}	
}
