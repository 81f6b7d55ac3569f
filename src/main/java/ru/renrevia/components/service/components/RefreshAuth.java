/*
 * Timer task that asks the app's API helper to refresh authorization on each run.
 */
package ru.renrevia.components.service.components;

import android.content.Context;

import java.util.TimerTask;

import ru.renrevia.utils.App;

public class RefreshAuth extends TimerTask{
    private Context context;
    public RefreshAuth(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Any exception is printed rather than thrown, because an uncaught exception in a
        // TimerTask stops its Timer and cancels later runs.
        try {
            App.ApiRequest.RefreshAuth();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
