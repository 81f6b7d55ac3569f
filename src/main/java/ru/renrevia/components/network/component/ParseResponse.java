/*
 * Contract for parsing a raw response string into BaseResponseModel items, and for reporting an
 * error together with that string.
 */
package ru.renrevia.components.network.component;

import java.util.List;

import ru.renrevia.components.network.component.responsemodel.BaseResponseModel;

public interface ParseResponse {
	List<BaseResponseModel> makeRequest(String responseStr);
	void isError(String responseStr, String error);
}
