/*
 * Builds the lookup by coordinates, placing latitude and longitude side by side under
 * "branch/findByCoords" inside "subrequests", with no extra context wrapper.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

/**
 * Запрос точек самовывоза по координатам
 */
public class BranchCoordsRequestStr implements RequestBuilder {
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// Any model other than BranchCoordsRequestModel throws ClassCastException at this cast.
		BranchCoordsRequestModel request = (BranchCoordsRequestModel)input;
		
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			// If a getter returns a NaN or infinite number, JSONObject.put throws JSONException
			// and the method returns null.
			jsonParam.put("latitude", request.getLatitude());
			jsonParam.put("longitude", request.getLongitude());
			
			jsonAuth.put("branch/findByCoords", jsonParam);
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
		return null;
	}

}
