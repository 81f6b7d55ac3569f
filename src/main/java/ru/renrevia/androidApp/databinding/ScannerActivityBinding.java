package ru.renrevia.androidApp.databinding;

import android.view.SurfaceView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ScannerActivityBinding implements ViewBinding {
    public final SurfaceView surfaceView;

    public final Toolbar toolbar;

    /**
     * Stores both views as passed, with no null check; neither field can be reassigned later.
     */
    public ScannerActivityBinding(SurfaceView surfaceView, Toolbar toolbar) {
        this.surfaceView = surfaceView;
        this.toolbar = toolbar;
    }

}
