/*
 * Parses the reply that looks up a branch by coordinates ("branch/findByCoords") into a
 * BranchItem. The item holds id, title, minimum order sum, sale limit quantity, latitude and
 * longitude. Each field is read in its own try, so a missing key only logs. The method never
 * returns null: a rejected status sets the model's error flag and shows a toast. A malformed
 * envelope returns the model as filled so far.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.BranchItem;

public class GetBranchByCoords extends BaseParse {

	private Context context;

	public GetBranchByCoords(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в модель
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - модель ответа
	 */
	public BranchItem makeRequest(@NonNull String response) {
		// Never replaced by null; the error flag is the only failure signal this method gives.
		BranchItem result = new BranchItem();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject BranchItem = responses.getJSONObject("branch/findByCoords");
			final String status = BranchItem.getString("status");
			if (isStatus(status)) {

				try {
					final JSONObject items = BranchItem.getJSONObject("result");
					try {
						// id and title are read as strings, minOrderSum and saleLimitQuantity as
						// ints, and the coordinates as doubles. A value org.json cannot convert
						// throws, and that field stays unset.
						result.setId(items.getString("id"));
					} catch (JSONException e) {
						Log.v("JSON branch parse", "none id");
					}

					try {

						result.setTitle(items.getString("title"));
					} catch (JSONException e) {
						Log.v("JSON branch parse", "none title");
					}

					try {

						result.setMinOrderSum(items.getInt("minOrderSum"));
					} catch (JSONException e) {
						Log.v("JSON branch parse", "none minOrderSum");
					}

					try {

						result.setSaleLimitQuantity(items.getInt("saleLimitQuantity"));
					} catch (JSONException e) {
						Log.v("JSON branch parse", "none saleLimitQuantity");
					}

					try {

						result.setLatitude(items.getDouble("latitude"));
					} catch (JSONException e) {
						Log.v("JSON branch parse", "none latitude");
					}

					try {

						result.setLongitude(items.getDouble("longitude"));
					} catch (JSONException e) {
						Log.v("JSON branch parse", "none longitude");
					}

				} catch (JSONException e) {
					Log.v("JSON parse", "Error");
					System.out.println(e.getMessage());
				}
			} else {
				// Callers must check the error flag, not null, to detect a rejected request.
				result.setError(true);
				// A missing "messages" or "errors" array throws into the outer catch after the
				// flag is already set, so the flag survives but no toast appears.
				JSONArray messages = BranchItem.getJSONArray("messages");
				JSONArray errors = BranchItem.getJSONArray("errors");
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
			// A broken envelope leaves the error flag unset, so a model without the flag may still
			// be empty.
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
