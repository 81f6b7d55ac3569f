package ru.renrevia.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Базовый класс для диалогов с обратными вызовами.
 * Вызываемый если диалог показывается из фрагмента, то обратная связь идет в этот фрагмент
 * Если диалог показывается активити, то обрантая связь идет непосредственно в него
 */

public class BaseDialogFragment extends DialogFragment {

    /**
     * Receives button clicks; stays null until onCreate runs.
     */
    DialogCallbackListner callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        InitializeCallback();
    }

    /**
     * A target fragment takes priority over the hosting activity. The one chosen must implement
     * DialogCallbackListner, or dialog creation fails with ClassCastException.
     */
    private void InitializeCallback() {
        if (getTargetFragment() != null) {
            try {
                callback = (DialogCallbackListner) getTargetFragment();
            } catch (ClassCastException e) {
                throw new ClassCastException( "interface DialogCallbackListner does't implement" );
            }
        } else {
            try {
                callback = (DialogCallbackListner) getActivity();
            } catch (ClassCastException e) {
                throw new ClassCastException( "interface DialogCallbackListner does't implement" );

            }
        }
    }


}
