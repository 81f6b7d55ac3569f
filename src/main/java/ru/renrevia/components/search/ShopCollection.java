/*
 * Resets the stored collection position to -1 unless the given fragment is a collection, query or
 * product-detail fragment.
 */
package ru.renrevia.components.search;

import android.app.Fragment;

import ru.renrevia.fragments.ProductDetalizationFragment;
import ru.renrevia.fragments.ProductsCollectionFragment;
import ru.renrevia.fragments.QueryFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class ShopCollection {


    public ShopCollection() {
    }

    /***
     * Resets saved collection position unless fragment belongs to collection browsing.
     */
    public static void SetCollectionId(Fragment fragment) {

        // A null fragment fails every instanceof test, so it also triggers the reset.
        Boolean state = ((!(fragment instanceof ProductsCollectionFragment)) & (!(fragment instanceof QueryFragment)) & !(fragment instanceof ProductDetalizationFragment));

        if (state) {

            // With -1 stored, SearchLoader shows the empty message rather than the
            // alternative-search layout when results are empty.
            SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION", "-1");
        }
    }


}
