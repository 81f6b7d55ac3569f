/*
 * ListView adapter base over a private list. It calls IEndless.onEndList once when the last row is
 * bound and does not call it again until endLoad is called. Subclasses inflate rows, build holders
 * and bind items per view type. getView recycles rows by keeping the holder in the view tag.
 * setData replaces the list with a copy. appendData adds only items not equal to any already held.
 */
package ru.zalvotor.baseapplication.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.baseapplication.interfaces.IEndlessAdapter;

@SuppressWarnings("unused")
public abstract class BaseEndlessAdapter<T>  extends BaseAdapter implements IEndlessAdapter<BaseViewHolder, T> {

    private ArrayList<T> mData;
    private IEndless mListener;
    /**
     * Blocks repeated onEndList calls while a page loads. Only endLoad clears it, so a listener
     * that never calls endLoad stops paging.
     */
    private boolean isLoading;
    protected LayoutInflater mInflater;
    private Context mContext;

    public BaseEndlessAdapter(Context context, IEndless endlessListener) {
        this(context);
        mListener = endlessListener;
    }

    public BaseEndlessAdapter(Context context) {
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        isLoading = false;
        mContext = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // With 20 items, binding position 19 fires the listener. An empty list has no rows to
        // bind, so it never fires.
        if (mListener != null && !isLoading && position == mData.size()-1) {
            isLoading = true;
            mListener.onEndList();
        }

        int type = 0;

        // With a single view type, getItemViewType is not consulted and type stays 0.
        if (getViewTypeCount() > 1) {
            type = getItemViewType(position);
        }

        // A recycled convertView keeps its holder from the tag. ListView hands back views of the
        // same item view type, so the holder matches type.
        if (convertView == null) {
            convertView = inflateView(mInflater, parent, type);
            convertView.setTag(getViewHolder(convertView, type));
        }

        getItemView(position, (BaseViewHolder) convertView.getTag(), getItem(position), type);
        return convertView;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setData(ArrayList<T> data) {
        notifyDataSetInvalidated();
        try {
            // The shallow copy keeps later changes to the caller's list out of the adapter. Null
            // input keeps the old list, but the adapter still notifies.
            mData = (ArrayList<T>) data.clone();
        } catch (NullPointerException ex) {
        }
        notifyDataSetChanged();
    }

    public ArrayList<T> getItems() {
        // Returns the live list, so changes made through it need notifyDataSetChanged.
        return mData;
    }

    public void appendData(ArrayList<T> data) {
        // Each incoming item is compared with equals against every held item, including ones added
        // earlier in this call. For example, [a,b] plus [b,c,c] gives [a,b,c].
        for (T t : data) {
            boolean add = true;
            for (T d : mData) {
                if (t.equals(d)) {
                    add = false;
                }
            }
            if (add) {
                mData.add(t);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are removed.
        return position;
    }

    public void removeItem(T object) {
        mData.remove(object);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public void endLoad() {
        isLoading = false;
    }

    @Override
    public void setListener(IEndless listener) {
        mListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public abstract void getItemView(int position, BaseViewHolder holder, T item, int type);

    @Override
    public abstract BaseViewHolder getViewHolder(View view, int type);

    @Override
    public abstract View inflateView(LayoutInflater inflater, ViewGroup parent, int type);

}
