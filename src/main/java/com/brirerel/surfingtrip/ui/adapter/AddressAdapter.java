/*
 * Lists each Address as a row of two text views, unit and address, built from hj_address_row. It
 * uses the view-holder pattern: a row is inflated and its TextViews are looked up once, the holder
 * is kept in the row's tag, and a recycled row reuses that holder.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.Address;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class AddressAdapter extends BaseListAdapter<Address> {

    public AddressAdapter(List<Address> items) {
        super(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {

            rowView = AppUtils.inflateLayout(R.layout.hj_address_row);

            holder = new ViewHolder();
            holder.unit = (TextView) rowView.findViewById(R.id.tvUnit);
            holder.address = (TextView) rowView.findViewById(R.id.tvAddress);

            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Both texts are set on every call, so a recycled row never keeps the previous item's
        // text.
        Address item = getItemAt(position);
        holder.unit.setText(item.getWZList_DW());
        holder.address.setText(item.getWZList_ADD());
        return rowView;
    }

    private class ViewHolder {
        TextView unit;
        TextView address;
    }

}
