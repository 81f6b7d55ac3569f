/*
 * Tells a RecyclerView's adapter its whole data set changed; an adapter must already be set.
 */
package ru.renrevia.elements.vitamins;

import android.support.v7.widget.RecyclerView;

import ru.renrevia.components.lists.ListDataUpdate;

public class UpdateListData implements ListDataUpdate {
    @Override
    public void NotifyChange(RecyclerView rv) {
        rv.getAdapter().notifyDataSetChanged();
    }
}
