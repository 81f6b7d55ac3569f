/*
 * Shows the phone-login screen. It reports a screen view to analytics, prefills the phone field
 * from the SIM's line number when one is available, and routes taps from two views through a
 * single onClick. A phone with eleven digits opens AuthorizationPassFragment with the typed text
 * as its argument. The entry-without-registration link opens MainActivity and closes the host
 * activity, unless the static LoginActivity.sCanReturn flag has hidden that link.
 */
package ru.renrevia.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.LoginActivity;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseapplication.fragments.BaseFragment;

public class AuthorizationFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.frag_auth_phone_etxt)
    EditText mPhoneEtxt;
    @InjectView(R.id.get_pass_button)
    Button mGetPassBtn;
    @InjectView(R.id.frag_auth_enter_without_reg_txt)
    TextView mEnterWithoutRegTBtn;
    @InjectView(R.id.frag_auth_renrevia_txt)
    TextView mRenreviaLinkBtn;

    /**
     * Elapsed-realtime timestamp of the last accepted tap on the entry link; it starts at 0.
     */
    private long mLastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        ((RenreviaApplication) getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.autorization_screen));
        ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());

        TelephonyManager tMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String mPhoneNumber = tMgr.getLine1Number();

        // The listeners are attached before the prefill below, so setText also passes the SIM
        // number through the text watcher.
        mPhoneEtxt.addTextChangedListener(new Toolbox.mPhoneNumberFormattingTextWatcher(mPhoneEtxt));
        mPhoneEtxt.setOnFocusChangeListener(new Toolbox.mOnFocusChangeListener(mPhoneEtxt, getActivity()));

        if (mPhoneNumber != null && mPhoneNumber.length() > 0) mPhoneEtxt.setText(mPhoneNumber);

        mGetPassBtn.setOnClickListener(this);
        mEnterWithoutRegTBtn.setOnClickListener(this);
        if (LoginActivity.sCanReturn) {
            mEnterWithoutRegTBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_pass_button:
                // Only digits count, so formatting is ignored: "+7 (912) 345-67-89" strips to
                // "79123456789", which has eleven digits and passes. A number typed without the
                // leading country digit has ten and gets the toast.
                String replaced = mPhoneEtxt.getText().toString().replaceAll("[^0-9]", "");
                if (replaced.length() == 11) {
                    Bundle bun = new Bundle();
                    // The bundle carries the raw field text with its formatting, not the stripped
                    // digits.
                    bun.putString("PHONE", mPhoneEtxt.getText().toString());
                    AuthorizationPassFragment f = new AuthorizationPassFragment();
                    f.setArguments(bun);
                    fadeOutProgress();
                    startFragment(f);
                } else {
                    Toast.makeText(getActivity(), R.string.auth_enter_correct_phone, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.frag_auth_enter_without_reg_txt:
                // ignore repeated taps within 10 seconds
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 10000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                getActivity().finish();
                break;
        }
    }
}
