/*
 * Contract for objects that attach their own views to a given parent.
 */
package ru.renrevia.UI;

import android.view.View;
import android.view.ViewGroup;

public interface ViewManager {
    public void InsertView(ViewGroup v);
    public void InsertView(View v);
}
