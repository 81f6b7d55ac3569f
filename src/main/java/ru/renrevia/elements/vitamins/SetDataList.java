/*
 * Data step of ListInitializeData for the vitamins package, paired with SetTypeList and
 * UpdateListData in VitaminHistoryList.
 */
package ru.renrevia.elements.vitamins;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import ru.renrevia.components.lists.ListInitializeData;

public class SetDataList implements ListInitializeData {
    @Override
    public void InitData(Activity context, RecyclerView rv, List<String> content) {}
}
