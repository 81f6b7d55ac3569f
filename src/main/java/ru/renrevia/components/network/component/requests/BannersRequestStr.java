/*
 * Builds the banner positions request. Unlike the flat builders, it wraps the branch id one level
 * deeper under "context": {"subrequests":{"banners/getPositions":{"context":{"branchId":B}}}}.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class BannersRequestStr implements RequestBuilder {
	
	
	
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// Callers must pass a BannersModel; any other RequestModel subtype throws
		// ClassCastException here.
		BannersModel request = (BannersModel)input;
		
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonContext = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			
			jsonParam.put("branchId", request.getBranchId());		
			jsonContext.put("context", jsonParam);
			jsonAuth.put("banners/getPositions", jsonContext);
			jsonSubrequests.put("subrequests", jsonAuth);
			
			output = jsonSubrequests.toString();
			
		} catch (JSONException e) { e.printStackTrace(); }
		// Returns null if a JSONException was caught, otherwise the nested body as a string.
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
