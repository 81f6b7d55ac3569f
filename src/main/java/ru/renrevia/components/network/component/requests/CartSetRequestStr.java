/*
 * Serializes a CartSetModelList into {"subrequests":{"cart/setPositions":{"positions":[...]}}},
 * with one productId and quantity object per list element, in list order. For example, two entries
 * (A, 2) and (B, 1) become [{"productId":A,"quantity":2},{"productId":B,"quantity":1}].
 */
package ru.renrevia.components.network.component.requests;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

/**
 * Запрос на установку позиций в корзине пользователя
 */
public class CartSetRequestStr implements RequestBuilder {
	@Override
	public <T extends RequestModel> String makeRequest(T input) {
		String output = null;
		CartSetModelList request = (CartSetModelList) input;
		// A null list makes the for-each throw NullPointerException, which the JSONException catch
		// does not handle. An empty list yields an empty positions array.
		List<CartSetModel> productsCart = request.getProductId();

		JSONArray models = new JSONArray();
		JSONObject jsonParam = new JSONObject();
		JSONObject jsonAuth = new JSONObject();
		JSONObject jsonSubrequests = new JSONObject();
		JSONObject productAndQuantity;
		
		try {
			for(CartSetModel modelCart : productsCart) {
				// A fresh object is needed for each element because JSONArray.put stores the
				// reference; reusing one object would make every entry equal the last.
				productAndQuantity = new JSONObject();

				productAndQuantity.put("productId", modelCart.getProductId());
				productAndQuantity.put("quantity", modelCart.getQuantity());

				models.put(productAndQuantity);
			}
			jsonParam.put("positions",models);
			
			jsonAuth.put("cart/setPositions", jsonParam);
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
