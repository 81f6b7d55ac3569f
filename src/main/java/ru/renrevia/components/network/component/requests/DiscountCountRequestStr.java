/*
 * Builds the request for the count of discounted products. It reuses BannersModel for the branch
 * id and the same "context" wrapping as the banner request, under
 * "product/getCountDiscountProducts".
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class DiscountCountRequestStr implements RequestBuilder {
	
	
	
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// The input is cast to BannersModel, so any other subtype throws ClassCastException.
		BannersModel request = (BannersModel)input;
		
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonContext = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			
			jsonParam.put("branchId", request.getBranchId());		
			jsonContext.put("context", jsonParam);
			jsonAuth.put("product/getCountDiscountProducts", jsonContext);
			jsonSubrequests.put("subrequests", jsonAuth);
			
			output = jsonSubrequests.toString();
			
		} catch (JSONException e) { e.printStackTrace(); }
		// Returns null when JSONException was caught, else the serialized body.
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
