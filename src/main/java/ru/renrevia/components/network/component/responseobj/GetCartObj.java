package ru.renrevia.components.network.component.responseobj;

import android.content.Context;

import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.ResponseModel;
import ru.renrevia.components.network.component.response.GetCartPosition;
import ru.renrevia.components.network.component.responsemodel.GetCartPositionModel;

/***
 * Class getting string response from server and parsing it into cart position model.
 * */
public class GetCartObj implements ResponseObjInt {
    /***
     * Pointer to current context
     */
    private Context context;

    /***
     * Getting elements from external class and from context.
     *
     * @param initContext - pointer to current context.
     */
    public GetCartObj(Context initContext) {
        // The context is kept for the parser built in GetData, so it must outlive this object.
        context = initContext;

    }

    /***
     * Parsing response of server into cart position model.
     *
     * @param model - pointer to object, which was received from server and may contains response.
     * @return - parsed model, or null if parsing failed.
     */
    @Override
    public ResponseModel GetData(ConnectionModel model) {
        // Only the response string of the model is parsed; the connection and error flags of the
        // model are not checked here.
        GetCartPositionModel resModel = new GetCartPosition(context).makeRequest(model.getResponse());

        return resModel;
    }
}
