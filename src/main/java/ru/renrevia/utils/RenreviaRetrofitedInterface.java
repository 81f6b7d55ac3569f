/*
 * Declares the one Retrofit call: a JSON body POSTed to /index.php and parsed into a ResponseBean.
 */
package ru.renrevia.utils;

import com.google.gson.JsonObject;

import retrofit.http.Body;
import retrofit.http.POST;

import ru.renrevia.beans.ResponseBean;

public interface RenreviaRetrofitedInterface {
    @POST("/index.php")
    ResponseBean getRequest(@Body JsonObject body);
}
