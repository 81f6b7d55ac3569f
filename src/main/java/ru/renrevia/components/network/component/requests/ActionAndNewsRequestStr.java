/*
 * Builds the paged list request body {"subrequests":{"action/list":{"limit":L,"offset":O}}}. For
 * example, limit 10 and offset 20 give an inner object holding limit 10 and offset 20.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

/**
 * Формирование строки запроса на получение списка новостей и акций
 */
public class ActionAndNewsRequestStr implements RequestBuilder {
	/**
	 * @return json строка запроса
	 */
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// The cast throws ClassCastException for any model other than ActionAndNewsRequestModel,
		// before any JSON is built.
		ActionAndNewsRequestModel request = (ActionAndNewsRequestModel)input;

		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAction = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();

		try {
			jsonParam.put("limit", request.getLimit());
			jsonParam.put("offset", request.getOffset());
			jsonAction.put("action/list",jsonParam);
			jsonSubrequests.put("subrequests", jsonAction);
			output = jsonSubrequests.toString();

		} catch (JSONException e) {
			// A JSONException leaves output null after the stack trace is printed, and that null
			// is what the caller gets.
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
