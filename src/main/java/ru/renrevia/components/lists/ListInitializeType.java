/*
 * Strategy that BaseList.performType calls to set up a RecyclerView.
 */
package ru.renrevia.components.lists;

import android.support.v7.widget.RecyclerView;

/**
 * Reinitialize recyclerview type.
 */
public interface ListInitializeType {

    void InitType(RecyclerView rv);
}
