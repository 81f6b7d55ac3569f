/*
 * An ArrayAdapter over region beans whose rows are the platform's one-line text item, each
 * relabelled with its region's name.
 */
package ru.renrevia.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ru.renrevia.beans.LocationBean;

/**
 * Lists the regions of a branch by name, one line each.
 */
public class LocationAdapter extends ArrayAdapter<LocationBean.location> {

    public LocationAdapter(Context context, ArrayList<LocationBean.location> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // ArrayAdapter fills the row with the item's toString(); this replaces that text with the
        // name field.
        view.setText(getItem(position).name);
        return view;
    }
}
