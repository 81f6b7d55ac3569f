/*
 * Shows a short Toast with a promo error message chosen by numeric error code.
 */
package ru.renrevia.components.system.ErrorsProvider;

import android.content.Context;
import android.widget.Toast;

import ru.renrevia.R;

public class PromoErrorProvider implements ErrorPrv{
    private Context context;

    public PromoErrorProvider(Context context) {
        this.context = context;
    }

    @Override
    public void ErrActon(int id){
        // Every branch of the switch overwrites this initial empty value.
        String type="";
        switch (id){
            case 15:
                type = context.getResources().getString(R.string.promo_error_alreadyusepromo);
                break;
            case 14:
                type = context.getResources().getString(R.string.promo_error_expireddata);
                break;
            case 9:
                type = context.getResources().getString(R.string.promo_error_incorrect);
                break;
            // Any other code, for example 0 or 16, falls back to the discount card error text.
            default:
                type = context.getResources().getString(R.string.card_discount_error);
                break;
        }
        // Toast requires the calling thread to have a Looper, so this method is expected to be
        // called from the UI thread.
        Toast.makeText(context, type,Toast.LENGTH_SHORT).show();
    }
}
