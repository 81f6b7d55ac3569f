package ru.renrevia.elements.vitamins;

import android.content.Context;

import ru.renrevia.components.lists.BaseList;

/*
 класс-рецепт для инициализации списков (тип вместил, контент вставить, оповестить об изменении)
 */

public class VitaminHistoryList extends BaseList {

    public VitaminHistoryList(Context context) {
        super();
        listInitializeType=new SetTypeList(context);
        // The data step is empty, so content passed to InitData is ignored.
        listInitializeData=new SetDataList();
        listDataUpdate=new UpdateListData();
    }

}
