/*
 * Strategy called with a Context, the message Bundle and the current Activity.
 */
package ru.zalvotor.basegcm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public interface GCMHandler {

    public void handle(Context context, Bundle bundle, Activity current);


}
