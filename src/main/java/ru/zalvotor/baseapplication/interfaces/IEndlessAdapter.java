/*
 * Generic adapter contract over holder type H and item type T: inflate a view per view type, wrap
 * it in a holder, bind an item to it, and take an IEndless listener.
 */
package ru.zalvotor.baseapplication.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IEndlessAdapter<H, T> {

    public void setListener(IEndless endlessListener);

    public H getViewHolder(View view, int viewType);

    public View inflateView(LayoutInflater inflater, ViewGroup container, int viewType);

    public void getItemView(int posistion, H holder, T item, int type);

    public void endLoad();

}
