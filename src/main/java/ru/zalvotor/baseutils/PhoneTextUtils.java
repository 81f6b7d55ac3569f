/*
 * Phone-number helpers: strip a string to its digits, and a TextWatcher that keeps a fixed "+7"
 * prefix in an EditText while the platform formatter formats the rest, capping the text at 16
 * characters.
 */
package ru.zalvotor.baseutils;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

public class PhoneTextUtils {


    /**
     * Removes every non-digit; e.g. "+7 (912) 345" becomes "7912345".
     */
    public static String getPhone(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }

    public static class PhoneTextWatcher extends PhoneNumberFormattingTextWatcher {

        private EditText mEditText;

        private String mInitialNum;

        private int mInitialLength;

        /**
         * Writes the prefix into the field and places the cursor after it; the caller still has to
         * add this watcher to the EditText.
         */
        public PhoneTextWatcher(EditText editText) {
            this.mEditText = editText;
            mInitialLength = 2;
            mInitialNum = "+7";
            mEditText.setText(mInitialNum);
            mEditText.setSelection(mInitialLength);
        }


        @Override
        public void onTextChanged(CharSequence current, int start, int before, int count) {
            // Edits with equal before and after counts, such as a one-character replacement, are
            // ignored and skip the formatter. setText calls below re-enter this method, and the
            // restored prefix passes both checks and falls through to the formatter.
            if (before == count)
                return;
            // Deleting into the prefix, e.g. leaving only "+", restores "+7" with the cursor after
            // it.
            if (current.length() < mInitialLength) {
                mEditText.setText(mInitialNum);
                mEditText.setSelection(mInitialLength);
            } else if (!current.subSequence(0, mInitialLength).toString().equals(mInitialNum)) {
                mEditText.setText(mInitialNum);
                mEditText.setSelection(mInitialLength);
            } else {
                super.onTextChanged(current, start, before, count);
                // 16 characters is the cap; longer text is cut to 16 and the cursor moved to its
                // end.
                if (current.length() > 16) {
                    mEditText.setText(current.subSequence(0, 16));
                    mEditText.setSelection(16);
                }
            }

        }
    }
}
