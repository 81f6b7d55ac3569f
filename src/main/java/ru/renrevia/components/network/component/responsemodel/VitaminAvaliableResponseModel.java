/*
 * Serializable response carrying a list of strings in avaliableDiackounts, plus the inherited
 * error flag. The list is null until setAvaliableDiackounts is called.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.io.Serializable;
import java.util.List;

public class VitaminAvaliableResponseModel extends BaseResponseModel implements Serializable {
    private List<String> avaliableDiackounts;

    public List<String> getAvaliableDiackounts() {
        return avaliableDiackounts;
    }

    public void setAvaliableDiackounts(List<String> avaliableDiackounts) {
        this.avaliableDiackounts = avaliableDiackounts;
    }


}
