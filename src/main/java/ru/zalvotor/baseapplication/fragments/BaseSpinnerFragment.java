/*
 * Gives every fragment a full-screen progress overlay laid over the subclass's content.
 * onCreateView is final: it inflates a shell layout, inflates the layout from getFragmentView into
 * the shell's stub, binds ButterKnife views, then calls updateView so the subclass can finish
 * setup. The overlay can be shown at once or faded in and out, and isVisible records the requested
 * state rather than the view's visibility mid-animation. It also hides the keyboard on pause and
 * forwards fragment navigation to a hosting BaseActivity.
 */
package ru.zalvotor.baseapplication.fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import ru.zalvotor.baseapplication.R;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseutils.AnimationUtils;

public abstract class BaseSpinnerFragment extends Fragment{

    private View mSpinner;
    private boolean isVisible;
    /**
     * Black at 50% alpha (0x80), used as the dimmed overlay background.
     */
    private int grayTransporent = Color.parseColor("#80000000");

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_spinner, container, false);
        ViewStub vStumb = (ViewStub) root.findViewById(R.id.base_spinner_view_stub);
        // getFragmentView returns an Integer, so a null result fails here when unboxed.
        vStumb.setLayoutResource(getFragmentView());
        vStumb.inflate();
        mSpinner = root.findViewById(R.id.base_spinner_progress_bar);
        // Injection runs over the whole root after the stub is inflated, so views of the subclass
        // layout are bound before updateView.
        ButterKnife.inject(this, root);

        mSpinner.requestFocus();
        // A clickable overlay consumes touches, so the content underneath cannot be tapped while
        // it shows.
        mSpinner.setClickable(true);
        updateView(root, inflater, container);
        return root;
    }

    protected abstract Integer getFragmentView();

    protected abstract void updateView(View v, LayoutInflater inflater, ViewGroup container);

    /**
     * This and hideLayoutWithoutAnimate both make the overlay visible at once, without animation.
     */
    protected void showProgressWithoutAnimate() {
        hideLayoutWithoutAnimate();
    }

    protected void hideLayoutWithoutAnimate() {
        isVisible = true;
        mSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the overlay was visible and a fade-out was started; the flag is
     * cleared either way.
     */
    protected boolean fadeOutProgress() {
        boolean faded = false;
        isVisible = false;
        if (mSpinner.getVisibility() == View.VISIBLE) {
            AnimationUtils.fadeOut(mSpinner);
            faded = true;
        }
        return faded;
    }

    /**
     * Hides the overlay at once with GONE instead of animating, and returns whether it had been
     * visible.
     */
    protected boolean fadeOutProgressFast() {
        boolean hidden = false;
        mSpinner.requestFocus();
        mSpinner.setClickable(true);
        isVisible = false;
        if (mSpinner.getVisibility() == View.VISIBLE) {
            hidden = true;
            mSpinner.setVisibility(View.GONE);
        }
        return hidden;
    }

    protected void fadeInProgress() {
        fadeInProgress(true);
    }

    protected void fadeInProgress(boolean grayBackground) {
        mSpinner.requestFocus();
        mSpinner.setClickable(true);
        isVisible = true;
        if (grayBackground) {
            mSpinner.setBackgroundColor(grayTransporent);
        } else {
            mSpinner.setBackgroundColor(Color.WHITE);
        }
        // Fades in only from GONE; an already visible overlay only gets its new background, and an
        // INVISIBLE one stays invisible.
        if (mSpinner.getVisibility() == View.GONE)
            AnimationUtils.fadeIn(mSpinner);
    }

    /**
     * Reports the last requested state, which can differ from the view while a fade is running.
     */
    protected boolean progressVisible() {
        return isVisible;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard for the focused view so it does not stay open over the next
        // screen.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Each startFragment variant delegates only when the host is a BaseActivity; otherwise it does
     * nothing and returns false.
     */
    public boolean startFragment(final Fragment f) {
        boolean result = false;
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startFragment(f);
            result = true;
        }
        return result;
    }

    public boolean startFragment(final Fragment f, BaseActivity.FragmentAnimation anim) {
        boolean result = false;
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startFragment(f, anim);
            result = true;
        }
        return result;
    }

    public boolean startFragment(final Fragment f, boolean addToBackStack) {
        boolean result = false;
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startFragment(f, addToBackStack);
            result = true;
        }
        return result;
    }
}
