/*
 * Parses the banner positions reply ("banners/getPositions") into a BannerModel holding banner
 * content. After the inherited isStatus accepts "status", the method reads "result.positions". It
 * then tries three positions in order — delivery_schedule, homepage1, homepage2 — and takes the
 * "content" of the first banner in each. All three write through the same setBanner, so the call
 * that comes last is from the last position that parsed. A rejected status or a malformed envelope
 * shows a toast where possible and returns null.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BannerModel;
import ru.renrevia.components.network.component.responsemodel.BaseParse;

public class GetBanner extends BaseParse {
	private Context context;

	public GetBanner(Context _context) {
		this.context = _context;
	}

	/**
	 * Разбирает JSON ответа сервера в модель
	 * 
	 * @param response
	 *            - строка с http ответом
	 * @return - модель ответа
	 */
	public BannerModel makeRequest(@NonNull String response) {
		// Non-null by default, so missing positions still yield a model, only without banner
		// content.
		BannerModel result = new BannerModel();
		try {
			final JSONObject base = new JSONObject(response);
			final JSONObject responses = base.getJSONObject("responses");
			final JSONObject BannerModel = responses.getJSONObject("banners/getPositions");
			final String status = BannerModel.getString("status");
			if (isStatus(status)) {

				try {
					final JSONObject items = BannerModel.getJSONObject("result");
					// If "result" or "positions" is missing, the catch at the end of this block
					// logs and the model returns with no banner set.
					final JSONObject positions = items.getJSONObject("positions");
					try {

						final JSONObject dilevery = positions.getJSONObject("delivery_schedule");
						final JSONArray banners = dilevery.getJSONArray("banners");
						// Only index 0 is used. An empty "banners" array throws here, and this
						// position is skipped without affecting the others.
						final JSONObject item = banners.getJSONObject(0);
						final String content = item.getString("content");
						if(content != null){
							result.setBanner(content);
						}

					} catch (JSONException e) {
						Log.v("JSON banners parse", " none banners param");
					}

					try {

						// Runs after delivery_schedule. If both positions have content,
						// homepage1's setBanner call comes later.
						final JSONObject homepage1 = positions.getJSONObject("homepage1");
						final JSONArray banners = homepage1.getJSONArray("banners");
						final JSONObject item = banners.getJSONObject(0);
						final String content = item.getString("content");
						if(content != null){
							result.setBanner(content);
						}

					} catch (JSONException e) {
						
						Log.v("JSON banners parse", " none banners param");
					}

					try {

						// Runs last, so when homepage2 has content, its setBanner call follows any
						// from the other two positions.
						final JSONObject homepage2 = positions.getJSONObject("homepage2");
						final JSONArray banners = homepage2.getJSONArray("banners");
						final JSONObject item = banners.getJSONObject(0);
						final String content = item.getString("content");
						if(content != null){
							result.setBanner(content);
						}

					} catch (JSONException e) {
						Log.v("JSON banners parse", " none banners param");
					}

					
				} catch (JSONException e) {
					Log.v("JSON promo check parse", "promo check error");
				}
			} else {
				// The flag is set, but result becomes null below, so callers see only null on a
				// rejected status.
				result.setError(true);
				JSONArray messages = BannerModel.getJSONArray("messages");
				JSONArray errors = BannerModel.getJSONArray("errors");
				String messenge = null;
				String error = null;
				if (messages != null && messages.length() > 0) {
					messenge = messages.get(0).toString();
				}
				if (errors != null && errors.length() > 0) {
					error = errors.get(0).toString();
				}
				isError(messenge, error);
				result = null;
			}
		} catch (JSONException e) {
			result = null;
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
