/*
 * Builds the JSON body for fetching one item by id. The result nests as
 * {"subrequests":{"action/one":{"action":id}}}, and only the single-model overload produces it.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

/**
 * Формирование строки запроса на получение одной новости или акции
 */
public class ActionAndNewsItemRequestStr implements RequestBuilder {
	/**
	 * @return json строка запроса
	 */
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// The cast throws ClassCastException if any other RequestModel subtype is passed, so
		// callers must hand in an ActionAndNewsItemRequestModel.
		ActionAndNewsItemRequestModel request = (ActionAndNewsItemRequestModel)input;

		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAction = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();

		try {
			jsonParam.put("action", request.getId());
			jsonAction.put("action/one",jsonParam);
			jsonSubrequests.put("subrequests", jsonAction);
			output = jsonSubrequests.toString();

		} catch (JSONException e) {
			// On JSONException the stack trace is printed and output stays null, so callers
			// receive null rather than an exception.
			e.printStackTrace();
		}
			return output;
	}

	@Override
	public final <T extends RequestModel> String makeRequest(T[] input) {
		return null;
	}

	@Override
	public String makeRequest() {
		return null;
	}
}
