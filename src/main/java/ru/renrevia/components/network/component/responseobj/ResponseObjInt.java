/*
 * Contract for turning a finished connection result into a parsed response model.
 */
package ru.renrevia.components.network.component.responseobj;

import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.ResponseModel;

public interface ResponseObjInt {
    public ResponseModel GetData(ConnectionModel model);
}
