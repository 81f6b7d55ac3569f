/*
 * Inflates the simple_dialog layout and fills it from the ModelDialog stored in its arguments
 * under DialogContract.SIMPLE_DIALOG. Both buttons pass getTargetRequestCode() and this fragment
 * to the callback that BaseDialogFragment resolves in onCreate, which runs before onCreateDialog.
 */
package ru.renrevia.utils.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ru.renrevia.R;

/**
 * Сообщение предупреждающего характера
 */

public class SimpleDialog extends BaseDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = inflater.inflate(R.layout.simple_dialog,null);
        final TextView Title = (TextView)view.findViewById(R.id.title);
        final TextView Message =(TextView)view.findViewById(R.id.message);
        final TextView Dialog_positive = (TextView)view.findViewById(R.id.dialog_positive);
        final TextView Dialog_negative = (TextView)view.findViewById(R.id.dialog_negative);

        builder.setView(view);

        // Arguments holding a ModelDialog are required. Without them, the lookup below throws a
        // NullPointerException.
        Bundle bundle = getArguments();
        final  DialogFragment dialog = this;
        ModelDialog modelDialog = (ModelDialog) bundle.getSerializable( DialogContract.SIMPLE_DIALOG );
        // The assert is checked only when assertions are enabled. Otherwise a missing model fails
        // at getTitle() with a NullPointerException.
        assert modelDialog != null;
        // A null or empty title hides the title view rather than leaving a blank line.
        if(modelDialog.getTitle() != null)
        {
            if(modelDialog.getTitle().length() != 0){
                Title.setText( modelDialog.getTitle() );
            }else {
                Title.setVisibility( View.GONE );
            }
        }else {
            Title.setVisibility( View.GONE );
        }

        // The message is mandatory: a null or empty message stops dialog creation with a
        // NullPointerException.
        if(modelDialog.getMessage  ()!=  null){
            if( modelDialog.getMessage().length() != 0){
                Message.setText( modelDialog.getMessage() );
            }else throw new NullPointerException( "Message can't be empty" );

        }else throw new NullPointerException( "Message can't be empty" );

        // Button texts are applied only when both are non-null, and an empty text hides its
        // button. For example, Positive "OK" with Negative "" leaves only the positive button. If
        // either text is null, both buttons keep their layout text.
        if(modelDialog.getPositive() != null  & modelDialog.getNegative() != null){
            if(modelDialog.getPositive().length() == 0){
                Dialog_positive.setVisibility( View.GONE );
            }

            if(modelDialog.getNegative().length() == 0){
                Dialog_negative.setVisibility( View.GONE );
            }

            Dialog_positive.setText(modelDialog.getPositive());
            Dialog_negative.setText(modelDialog.getNegative());
        }

        // The handler does not dismiss the dialog itself. It passes the fragment so the receiver
        // can close it.
        Dialog_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickPositive(getTargetRequestCode(), dialog);
            }
        });

        Dialog_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickNegative(getTargetRequestCode(), dialog);
            }
        });

        // No AlertDialog buttons are set, so the layout's two TextViews are the only controls.
        return builder.create();
    }
}
