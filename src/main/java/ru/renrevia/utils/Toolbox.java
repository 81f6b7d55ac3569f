/*
 * Maps codes to Russian display labels and provides two listeners that protect a "+7" prefix in a
 * phone EditText. The focus listener inserts "+7" into an almost empty field when it gains focus.
 * The text watcher extends the platform phone formatter and puts back "+", "+7" or "+7 " when a
 * single backspace after one of the first three characters eats into the prefix.
 */
package ru.renrevia.utils;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public class Toolbox {

    /**
     * Unknown codes give "". A null code throws NullPointerException, because a String switch
     * dereferences it.
     */
    public static String getStatus(String stat_det) {
        String stat = "";
        switch (stat_det) {
            case "A":
                stat = "Удален";
                break;
            case "B":
                stat = "на складе";
                break;
            case "D":
                stat = "Доставлен";
                break;
            case "F":
                stat = "Выполнен";
                break;
            case "K":
                stat = "Принят (подтвержден ERP)";
                break;
            case "N":
                stat = "Принят (заказ принят сайтом)";
                break;
            case "P":
                stat = "Оплачен";
                break;
            case "R":
                stat = "Возврат";
                break;
            case "S":
                stat = "Принят (отправлен в ERP)";
                break;
            case "CANCEL":
                stat = "Заказ отменен";
                break;
            default:
                break;
        }
        return stat;
    }

    /**
     * Only "R" has a label. Any other code gives "", and null throws as in getStatus.
     */
    public static String getGoodMove(String goodmove) {
        String mGoodmove = "";
        switch (goodmove) {
            case "R":
                mGoodmove = "Рецептурный препарат";
                break;
            default:
                break;
        }
        return mGoodmove;
    }


    /**
     * Acts on the EditText passed to the constructor, not on the view v it is called with.
     */
    public static class mOnFocusChangeListener implements View.OnFocusChangeListener {
        EditText phone_num;
        Context context;

        public mOnFocusChangeListener(EditText edit_text, Context context) {
            this.phone_num = edit_text;
            this.context = context;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // On focus, text of up to two characters becomes "+7" with the cursor after it, so
                // a lone "9" is replaced.
                if (phone_num.getText().length() <= 2 && hasFocus) {
                    phone_num.setText("+7");
                    phone_num.setSelection(phone_num.getText().length());
                }
                // On losing focus, only a single leftover character is cleared. A bare "+7" has
                // two characters and stays.
                if (phone_num.getText().length() == 1 && !hasFocus) {
                    phone_num.setText("");
                    phone_num.setSelection(phone_num.getText().length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static class mPhoneNumberFormattingTextWatcher extends PhoneNumberFormattingTextWatcher {
        private EditText mPhoneNum;
        private int mLength;
        private boolean isFirstSelected = false;
        private boolean isSecondSelected = false;
        private boolean isThirdSelected;

        public mPhoneNumberFormattingTextWatcher(EditText edit_text) {
            mPhoneNum = edit_text;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            isFirstSelected = false;
            isSecondSelected = false;
            isThirdSelected = false;
            // mLength is saved only when one of positions 1 to 3 matches, and every repair below
            // also needs its flag, so a stale length is never used.
            if (mPhoneNum.getSelectionStart() == 1) {
                isFirstSelected = true;
                mLength = mPhoneNum.getText().length();
            }
            if (mPhoneNum.getSelectionStart() == 2) {
                isSecondSelected = true;
                mLength = mPhoneNum.getText().length();
            }
            if (mPhoneNum.getSelectionStart() == 3) {
                isThirdSelected = true;
                mLength = mPhoneNum.getText().length();
            }
            super.beforeTextChanged(s, start, count, after);
        }

        @Override
        public synchronized void afterTextChanged(Editable s) { //this function is called after the text is changed

            // Only one flag can be set, so at most one repair runs. Backspace after "+": "+7 999"
            // becomes "7 999" with the cursor at 0 and one character fewer. "+" is then prefixed
            // to the whole text, giving "+7 999" with the cursor at 3.
            if (isFirstSelected && mPhoneNum.getSelectionStart() == 0 && mLength - mPhoneNum.getText().length() == 1) {
                mPhoneNum.setText("+" + mPhoneNum.getText().toString().substring(0, mPhoneNum.getText().length()));
                if (mPhoneNum.getText().length()>2)
                    mPhoneNum.setSelection(3);
                else
                    mPhoneNum.setSelection(2);
            }
            // Backspace after "7": "+7 999" becomes "+ 999" with the cursor at 1. The first
            // character is dropped and "+7" is prefixed, restoring "+7 999".
            if (isSecondSelected && mPhoneNum.getSelectionStart() == 1 && mLength - mPhoneNum.getText().length() == 1) {
                mPhoneNum.setText("+7" + mPhoneNum.getText().toString().substring(1, mPhoneNum.getText().length()));
                if (mPhoneNum.getText().length()>2)
                    mPhoneNum.setSelection(3);
                else
                    mPhoneNum.setSelection(2);
            }
            // Backspace after the space: "+7 999" becomes "+7999" with the cursor at 2. The text
            // from index 2 is kept behind "+7 ", restoring "+7 999".
            if (isThirdSelected && mPhoneNum.getSelectionStart() == 2&& mLength - mPhoneNum.getText().length() == 1) {
                mPhoneNum.setText("+7 " + mPhoneNum.getText().toString().substring(2, mPhoneNum.getText().length()));
                mPhoneNum.setSelection(3);
            }
            super.afterTextChanged(s);
        }
    }
}
