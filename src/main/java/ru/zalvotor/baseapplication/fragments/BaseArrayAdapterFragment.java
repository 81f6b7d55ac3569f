/*
 * Specialises the paged list fragment for array-backed endless adapters: a subclass supplies the
 * adapter and extracts the item list from each network response, and this class feeds each page
 * into the adapter. A first load or refresh replaces the adapter's data, while later pages are
 * appended. A page shorter than the max limit marks the list fully loaded, which stops further
 * end-of-list requests.
 */
package ru.zalvotor.baseapplication.fragments;

import android.os.Bundle;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.basenetwork.BaseBean;

public abstract class BaseArrayAdapterFragment<NetworkClass extends BaseBean, ArrayClass>
        extends BaseListFragment<NetworkClass>{

    protected BaseEndlessAdapter<ArrayClass> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView, so getAdapter and getItemsCount already return
        // it when the base class builds the list.
        mAdapter = getEndlessAdapter();
        // Gives the adapter this fragment as its listener; onEndList here is what requests the
        // next page.
        mAdapter.setListener(this);
    }

    protected abstract BaseEndlessAdapter<ArrayClass> getEndlessAdapter();

    @Override
    protected final BaseAdapter getAdapter() {
        return mAdapter;
    }
    @Override
    protected void onDataLoad(NetworkClass data, boolean isAppend) {

        ArrayList<ArrayClass> loadedData = getData(data);

        if (isAppend){
            mAdapter.appendData(loadedData);
        }else {
            mAdapter.setData(loadedData);
        }
        // ListRequestListener.success calls endUpdate again right after this returns.
        endUpdate();
        mAdapter.endLoad();

        try{
            // If loadedData is null, size() throws and the catch leaves the flag unchanged.
            // Example: with the default limit 20, a page of 13 items marks everything loaded,
            // while a page of exactly 20 does not, so one more request follows.
            if (loadedData.size() < getMaxLimit())
                setAllDataLoaded(true);
        }catch (NullPointerException nullEx){}
    }

    @Override
    protected void onItemClick(int position) {
        // position already has header views subtracted by the base class.
        onItemClick(position, mAdapter.getItem(position));
    }

    protected abstract void onItemClick(int position, ArrayClass item);

    @Override
    protected int getItemsCount() {
        return mAdapter.getCount();
    }

    protected abstract ArrayList<ArrayClass> getData(NetworkClass data);
}
