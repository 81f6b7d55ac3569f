/*
 * Builds the parameterless cart read {"subrequests":{"cart/getPositions":{}}}. The single-model
 * overload and the no-argument overload produce the same string.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

/**
 * Запрос позиций из корзины
 */
public class GetCartRequestStr implements RequestBuilder {


	
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		// The input is never read, so any RequestModel, or null, gives the same body.
		String output = null;
		
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			
			jsonAuth.put("cart/getPositions", jsonParam);
			jsonSubrequests.put("subrequests", jsonAuth);
			
			output = jsonSubrequests.toString();
			
		} catch (JSONException e) { e.printStackTrace(); }
		return output;
	}

	@Override
	public final <T extends RequestModel> String makeRequest(T[] input) {
		return null;
	}

	@Override
	public String makeRequest() {
		String output = null;
		
		// An empty JSONObject still serializes as {}, so the endpoint key carries an object rather
		// than being left out.
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			
			jsonAuth.put("cart/getPositions", jsonParam);
			jsonSubrequests.put("subrequests", jsonAuth);
			
			output = jsonSubrequests.toString();
			
		} catch (JSONException e) { e.printStackTrace(); }
		return output;
	}

}
