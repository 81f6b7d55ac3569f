package ru.renrevia.components.lists;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Reinitialize Recyclerview data
 */
public interface ListInitializeData {

    /**
     * Reinitialize Recyclerview data
     * @param _this
     * @param rv
     * @param data
     */
    void InitData(Activity _this, RecyclerView rv, List<String> data);
}
