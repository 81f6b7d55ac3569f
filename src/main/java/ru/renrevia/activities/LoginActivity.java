package ru.renrevia.activities;

import android.app.Fragment;
import android.os.Bundle;

import ru.zalvotor.baseapplication.activities.MainFragmentActivity;

/**
 * Sign-in by phone and password. Opened with SHOULD_RETURN (from the cart) it goes back where it
 * came from after sign-in; otherwise it goes on to MainActivity.
 */
public class LoginActivity extends MainFragmentActivity {

    /**
     * The first sign-in screen, started by name: it comes into the build with RenreviaApplication.
     */
    private static final String START_FRAGMENT = "ru.renrevia.fragments.AuthorizationFragment";

    public static boolean sCanReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        sCanReturn = getIntent().getBooleanExtra("SHOULD_RETURN", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment getStartFragment() {
        return Fragment.instantiate(this, START_FRAGMENT);
    }
}
