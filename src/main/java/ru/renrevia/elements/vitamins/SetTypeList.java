/*
 * Sets up a RecyclerView as a vertical linear list: the Context given at construction is kept and
 * used each time InitType builds a fresh LinearLayoutManager for the view passed in.
 */
package ru.renrevia.elements.vitamins;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import ru.renrevia.components.lists.ListInitializeType;

public class SetTypeList implements ListInitializeType {

    private Context context;

    public SetTypeList(Context context) {
        this.context = context;
    }

    @Override
    public void InitType(RecyclerView rv) {
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
    }
}
