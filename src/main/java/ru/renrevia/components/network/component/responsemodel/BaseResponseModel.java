/*
 * Base response carrying an error flag that starts as false until setError changes it.
 */
package ru.renrevia.components.network.component.responsemodel;

public class BaseResponseModel {
    private Boolean isError = false;

    public Boolean getError() {
        return isError;
    }

    public void setError(Boolean error) {
        isError = error;
    }
}
