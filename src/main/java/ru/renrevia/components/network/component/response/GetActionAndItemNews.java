/*
 * Parses the reply for a single action or news entry ("action/one") into one
 * ActionAndNewsResponseModel. makeRequest checks "status" with the inherited isStatus. If the
 * status is accepted, it reads each field of "result" in its own try: id, isNews, name, both
 * dates, both images and content. A missing or mistyped key therefore only logs and leaves that
 * property untouched. This method always returns a model: a rejected status or a malformed
 * envelope still hands back the fresh object. Callers cannot tell failure from an empty entry by
 * the return value alone.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.ActionAndNewsResponseModel;
import ru.renrevia.components.network.component.responsemodel.BaseParse;

public class GetActionAndItemNews extends BaseParse {

	/**
	 * Used only by isError to show the toast.
	 */
	private Context context;
	private ActionAndNewsResponseModel item;

	public GetActionAndItemNews(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в модель
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - модель ответа
	 */
	public ActionAndNewsResponseModel makeRequest(@NonNull String response) {
		// Never replaced by null, so every exit path returns this object, filled or not.
		ActionAndNewsResponseModel result = new ActionAndNewsResponseModel();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject ActionAndNewsResponseModel = responses
					.getJSONObject("action/one");
			final String status = ActionAndNewsResponseModel
					.getString("status");
			if (isStatus(status)) {

				try {
					// If "result" is missing or is not an object, the catch below logs and the
					// model comes back with no fields set.
					final JSONObject items = ActionAndNewsResponseModel
							.getJSONObject("result");
					try {

						// id is read as an int and isNews as a boolean; the remaining fields are
						// strings. A value org.json cannot convert throws into that field's own
						// catch.
						result.setId(items
								.getInt("id"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none id");
					}
					try { 

						result.setNews(items
								.getBoolean("isNews"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none isNews");
					}
					try {

						result.setName(items
								.getString("name"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none name");
					}
					try {

						result.setDateStart(items
								.getString("dateStart"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none dateStart");
					}
					
					try {

						result.setDateEnd(items
								.getString("dateEnd"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none dateEnd");
					}
					try {

						result.setImageSmall(items
								.getString("imageSmall"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none imageSmall");
					}
					try {

						result.setImageBig(items
								.getString("imageBig"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none imageBig");
					}
					try {

						result.setContent(items
								.getString("content"));
					} catch (JSONException e) {
						Log.v("JSON action parse", "none content");
					}
					
				} catch (JSONException e) {
					Log.v("JSON parse", "Error");
					System.out.println(e.getMessage());
				}
			} else {
				 
				// A rejected status only shows a toast and sets no error flag on the model. A
				// missing "messages" or "errors" array throws into the outer catch before isError
				// runs.
				JSONArray messages = ActionAndNewsResponseModel
						.getJSONArray("messages");
				JSONArray errors = ActionAndNewsResponseModel
						.getJSONArray("errors");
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
		// Only the first server message is shown, for Toast.LENGTH_SHORT, on the stored context.
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}	
}
