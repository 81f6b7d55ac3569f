/*
 * Adapts a MenuBuilder's items to a list view and leaves the menu's selected item out of the rows.
 * Rows come from every item when showHidden is set, otherwise from the non-hidden ones.
 * selectedIndex is recomputed at construction and on each notifyDataSetChanged. getItem and
 * getCount both shift positions around that index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {

    public final boolean showHidden;
    public final LayoutInflater inflater;

    public final MenuBuilder menu;
    public int selectedIndex = -1;
    public final int itemLayout;

    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean showHidden, int itemLayout) {
        this.showHidden = showHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayout;
        updateSelectedIndex();
    }

    /**
     * Finds menu.selectedItem by identity in the full item list. It is -1 when no item is selected
     * or the item is not found.
     */
    public final void updateSelectedIndex() {
        MenuBuilder menu = this.menu;
        MenuItemImpl expandedItem = menu.selectedItem;
        if (expandedItem != null) {
            menu.ensureItemsUpdated();
            ArrayList<MenuItemImpl> items = menu.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expandedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int i) {
        ArrayList<MenuItemImpl> items;
        if (this.showHidden) {
            this.menu.ensureItemsUpdated();
            items = this.menu.items;
        } else {
            items = this.menu.getNonHiddenItems();
        }
        int i2 = this.selectedIndex;
        // Positions at or after the skipped index shift up by one. With selectedIndex 2, position
        // 1 returns items[1] and position 2 returns items[3].
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return items.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList<MenuItemImpl> items;
        if (this.showHidden) {
            this.menu.ensureItemsUpdated();
            items = this.menu.items;
        } else {
            items = this.menu.getNonHiddenItems();
        }
        // One row fewer than the list size whenever an item is skipped.
        return this.selectedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself, so it identifies a row only until the data changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when there is no recycled view; false keeps the new view from being
            // attached to the parent here.
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int i2 = getItem(i).groupId;
        int i3 = i - 1;
        // The first row compares with itself and so never gets a divider. Later rows get one only
        // when the group ids differ and the menu enables group dividers.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && i2 != i4);
        // The item layout must produce a view that is both a ListMenuItemView and a MenuItemView,
        // or these casts throw.
        MenuItemView menuItemView = (MenuItemView) view;
        // This only turns forced icons on; when the flag is false the view keeps its current
        // setting.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.initialize(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes the skipped index before observers query counts and items again.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
