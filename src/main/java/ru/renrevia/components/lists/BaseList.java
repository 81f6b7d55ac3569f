package ru.renrevia.components.lists;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Objects, reloading recycleview
 */
public abstract class BaseList{
    /**
     * Recyclew view Layout property. Need for recyclerview rebuilding
     */
    public ListInitializeType listInitializeType;
    /**
     * Recyclerview layot data. Need for recyclerview rebuilding
     */
    public ListInitializeData listInitializeData;
    /**
     * Notify an an updating view
     */
    public ListDataUpdate listDataUpdate;

    /**
     * Reloading recycle view type
     * @param rv recycleview
     */
    public void performType(RecyclerView rv) {
        // listInitializeType is a public field and must be assigned before this call, or a
        // NullPointerException is thrown.
        listInitializeType.InitType(rv);
    }

    /**
     * Reloading recycle view content
     * @param _this
     * @param rv
     * @param data
     */
    public void performData(Activity _this, RecyclerView rv, List<String> data) {
        // listInitializeData must be assigned first. The arguments are passed through unchanged.
        listInitializeData.InitData(_this, rv, data);
    }

    /**
     * Refresh recyclerVIew
     * @param rv recyclerview
     */
    public void performUpdate(RecyclerView rv) {
        // listDataUpdate must be assigned first, or this call fails with a NullPointerException.
        listDataUpdate.NotifyChange(rv);
    }
}
