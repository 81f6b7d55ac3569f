/*
 * Shows DialogFragments through the FragmentManager passed at construction, and every show call
 * uses the tag "missiles". The StartSimpleDialog overloads fill a ModelDialog and store it in a
 * Bundle under DialogContract.SIMPLE_DIALOG. They then show a non-cancelable SimpleDialog with a
 * target fragment and request code, so that BaseDialogFragment routes its button clicks back to
 * that fragment.
 */
package ru.renrevia.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.io.Serializable;

public class DialogFragmentBuilder {
    private final FragmentManager fm;

    public DialogFragmentBuilder(FragmentManager fm) {
        this.fm = fm;
    }

    public <T extends DialogFragment> void StartDialog(T mensa, Boolean canceable) {
        mensa.setCancelable(canceable);
        mensa.show(fm, "missiles");
    }
    public <T extends DialogFragment> void StartDialog(T mensa, Bundle hamburger, Boolean cenceable) {
        mensa.setArguments(hamburger);
        mensa.setCancelable(cenceable);
        mensa.show(fm, "missiles");
    }
    /**
     * Besides arguments and cancelability, sets the target fragment. Its request code comes back
     * later through getTargetRequestCode() in SimpleDialog's click handlers.
     */
    private  <T extends DialogFragment> void StartDialog(T mensa, Bundle hamburger, Boolean cenceable, Fragment cristal, int TargetFragmentCode) {
        mensa.setArguments(hamburger);
        mensa.setCancelable(cenceable);
        mensa.setTargetFragment(cristal,TargetFragmentCode);
        mensa.show(fm, "missiles");
    }

    /**
     * Only the title and message are set here, and the button texts are left to ModelDialog and
     * the layout.
     */
    public void StartSimpleDialog(Fragment cristall,String tittle, String  Message, int Code){
        ModelDialog jsonObject = new ModelDialog();
        jsonObject.setTitle(tittle);
        jsonObject.setMessage(Message);

        SimpleDialog simpleDialog = new SimpleDialog();

        Bundle bundle = makeBandle(jsonObject, DialogContract.SIMPLE_DIALOG);

        StartDialog(simpleDialog,bundle,false,cristall,Code);
    }

    /**
     * Performs inline the same steps as the private StartDialog overload, with the button texts
     * added.
     */
    public void StartSimpleDialog(Fragment cristall,String tittle, String Message, String Positive, String Negative, int Code){
        SimpleDialog simpleDialog = new SimpleDialog();

        ModelDialog jsonObject = new ModelDialog();
        jsonObject.setTitle(tittle);
        jsonObject.setMessage(Message);
        jsonObject.setPositive(Positive);
        jsonObject.setNegative(Negative);

        simpleDialog.setCancelable(false);
        simpleDialog.setTargetFragment(cristall,Code);

        Bundle bundle = makeBandle(jsonObject,DialogContract.SIMPLE_DIALOG);
        simpleDialog.setArguments(bundle);

        simpleDialog.show(fm,"missiles");

    }

    /**
     * The cast fails with ClassCastException if data is not Serializable, so ModelDialog must
     * implement it.
     */
    private Bundle makeBandle(Object data, String BandleTag){
        Bundle bundle = new Bundle();
        bundle.putSerializable(BandleTag,(Serializable)data);
        return bundle;
    }
}
