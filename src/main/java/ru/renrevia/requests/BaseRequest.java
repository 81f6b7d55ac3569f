/*
 * Base for each backend call: a RoboSpice Retrofit request that POSTs one JSON body through
 * RenreviaRetrofitedInterface and returns a ResponseBean. Subclasses supply only a command name
 * and its parameters.
 */
package ru.renrevia.requests;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import ru.renrevia.beans.ResponseBean;
import ru.renrevia.utils.RenreviaRetrofitedInterface;

public abstract class BaseRequest extends RetrofitSpiceRequest<ResponseBean, RenreviaRetrofitedInterface> {
    public BaseRequest() {
        super(ResponseBean.class, RenreviaRetrofitedInterface.class);
    }

    @Override
    public ResponseBean loadDataFromNetwork() throws Exception {
        return getService().getRequest(getBody());
    }

    /**
     * Nests the parameters under the name. For example, name "cart/getPositions" with empty params
     * gives {"subrequests":{"cart/getPositions":{}}}.
     */
    public JsonObject getBody(){
        JsonObject mainObject = new JsonObject();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.add(getRequestName(), getRequestParams());
        mainObject.add("subrequests", jsonObject1);
        return mainObject;
    }

    protected abstract String getRequestName();

    protected abstract JsonElement getRequestParams();
}
