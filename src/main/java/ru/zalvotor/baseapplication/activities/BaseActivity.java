package ru.zalvotor.baseapplication.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ru.zalvotor.baseapplication.R;

/**
 * Activity that shows one fragment at a time in its layout's container view. mCurrentFragment
 * follows the back stack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Fragment mCurrentFragment;

    /**
     * A fragment that handles Back itself: true means Back was consumed.
     */
    public interface BackPressedOverrider {
        boolean onBackPressed();
    }

    public enum FragmentAnimation {
        FADE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                mCurrentFragment = getFragmentManager().findFragmentById(R.id.container);
            }
        });
    }

    public void startFragment(Fragment fragment) {
        startFragment(fragment, true);
    }

    public void startFragment(Fragment fragment, boolean addToStack) {
        startFragment(fragment, addToStack, null, false, null);
    }

    public void startFragment(Fragment fragment, FragmentAnimation anim) {
        startFragment(fragment, true, null, false, anim);
    }

    /**
     * Puts the fragment into the container: added over the current one when shouldAdd, else
     * replacing it; on the back stack under tag when addToStack.
     */
    public <T extends Fragment> void startFragment(T fragment, boolean addToStack, String tag, boolean shouldAdd, FragmentAnimation anim) {
        mCurrentFragment = fragment;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (anim == FragmentAnimation.FADE) {
            ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,
                    android.R.animator.fade_in, android.R.animator.fade_out);
        }
        if (shouldAdd) {
            ft.add(R.id.container, fragment, tag);
        } else {
            ft.replace(R.id.container, fragment, tag);
        }
        if (addToStack) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
