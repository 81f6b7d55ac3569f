/*
 * Builds the request for available discount percents. It sends the promo code id and the branch
 * id, wrapped together in "context", under "vitamins/getAvailableDiscountPercents".
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class CanceVitaminGetAvaliableRequestStr implements RequestBuilder {
	
	
	
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		// The input must be a VitaminsGetAvailableDiscountModel, or this cast throws
		// ClassCastException.
		VitaminsGetAvailableDiscountModel request = (VitaminsGetAvailableDiscountModel)input;
		
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonContext = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		
		try {
			
			jsonParam.put("promoCodeId", request.getPromoCodeId());
			jsonParam.put("branchId", request.getBranchId());
			jsonContext.put("context", jsonParam);
			jsonAuth.put("vitamins/getAvailableDiscountPercents", jsonContext);
			jsonSubrequests.put("subrequests", jsonAuth);
			
			output = jsonSubrequests.toString();
			
		} catch (JSONException e) { e.printStackTrace(); }
		// Null here means a JSONException was caught and printed; otherwise it is the serialized
		// nested body.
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
