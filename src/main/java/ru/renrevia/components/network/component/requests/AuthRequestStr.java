/*
 * Builds the sign-in body, putting phone, password and key into one object under "auth/signin",
 * which sits inside "subrequests".
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class AuthRequestStr implements RequestBuilder {
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// The input is cast to AuthResponseModel, so any other model type fails with
		// ClassCastException before any JSON is built.
		AuthResponseModel request = (AuthResponseModel)input;
		
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			jsonParam.put("phone", request.getPhone());
			jsonParam.put("password", request.getPass());
			jsonParam.put("key", request.getKey());
			
			jsonAuth.put("auth/signin", jsonParam);
			jsonSubrequests.put("subrequests", jsonAuth);
			
			output = jsonSubrequests.toString();
			
		} catch (JSONException e) { e.printStackTrace(); }
		// Null when a JSONException was caught above; otherwise the serialized body.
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
