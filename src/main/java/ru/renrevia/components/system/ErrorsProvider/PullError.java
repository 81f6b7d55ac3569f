/*
 * Passes each reported error code to a new PromoErrorProvider, which shows the matching Toast
 * message.
 */
package ru.renrevia.components.system.ErrorsProvider;

import android.content.Context;

public class PullError implements ErrorsListner {
    private Context context;

    public PullError(Context context) {
        this.context = context;
    }

    @Override
    public void isErrorAction(int id) {
        // All four branches, including default, make the same call, so codes 9, 14, 15 and any
        // other code reach PromoErrorProvider unchanged.
        switch (id){
            case 9:
                new PromoErrorProvider(context).ErrActon(id);
                break;
            case 14:
                new PromoErrorProvider(context).ErrActon(id);
                break;
            case 15:
                new PromoErrorProvider(context).ErrActon(id);
                break;
            default:
                new PromoErrorProvider(context).ErrActon(id);
                break;
        }
    }
}
