/*
 * Generic base for the list adapters: it keeps the item list, answers count, item and id queries
 * from it, and leaves row building to subclasses through getView.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brirerel.surfingtrip.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    private List<T> items;
    private ActionHandler callback;

    public BaseListAdapter(List<T> items) {
        // A list that fails AppUtils.isNotNull is replaced by an empty ArrayList, so getCount
        // starts at 0.
        if (AppUtils.isNotNull(items)) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * Stores the list as given, without the constructor's empty-list substitution, and tells
     * attached views to redraw.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made by the caller appear once notifyDataSetChanged
     * runs.
     */
    public List<T> getItems() {
        return this.items;
    }

    public T getItemAt(int position) {
        return this.items.get(position);
    }

    public void setCallback(ActionHandler callback) {
        this.callback = callback;
    }

    public boolean isCallbackEnabled() {
        // Returns false when no callback has been set.
        return callback != null ? callback.isEnabled() : false;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

}
