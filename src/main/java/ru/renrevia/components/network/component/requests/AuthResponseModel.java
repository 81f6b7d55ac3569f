/*
 * Mutable holder whose three strings stay null until their setters run; it checks none of them.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * Sign-in request: phone, password and the request key.
 */
public class AuthResponseModel extends RequestModel {
    private String phone;
    private String pass;
    private String key;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
