/*
 * Lists CarViolation records in hj_carviolation_row rows, each with an icon, plate number,
 * violation time, violation action and a dispose button. The mode given at construction picks
 * which of the record's getter groups (Dealed, Deal, UnDeal) fill the row and which icon marks it.
 * Every bound row gets a CarViolationClickListener on the row and a DisposeClickListener on the
 * button, both holding the position.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.CarViolation;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class CarViolationAdapter extends BaseListAdapter<CarViolation> {
    /**
     * Set at construction; values 1 to 5 select a branch in getView, and any other value leaves
     * the row's views untouched.
     */
    int mode;

    public CarViolationAdapter(List<CarViolation> items, int mode) {
        super(items);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            rowView = AppUtils.inflateLayout(R.layout.hj_carviolation_row);

            holder = new ViewHolder();
            holder.icon = (ImageView) rowView.findViewById(R.id.ivCarIco);
            holder.plateNumber = (TextView) rowView.findViewById(R.id.tvCarNum);
            holder.violationTime = (TextView) rowView.findViewById(R.id.tvWFSJ);
            holder.violationAction = (TextView) rowView.findViewById(R.id.tvWFXW);
            holder.disposeButton = (Button) rowView.findViewById(R.id.btnDispose);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        CarViolation item = getItemAt(position);
        // Mode 1 always shows the Dealed fields with the bg_scens_gou icon and does not check the
        // record's XH value.
        if (mode == 1) {
            holder.icon.setImageResource(R.drawable.bg_scens_gou);
            holder.plateNumber.setText(item.getDealed_DealedList_HPHM());
            holder.violationTime.setText(item.getDealed_DealedList_WFSJ());
            holder.violationAction.setText(item.getDealed_DealedList_WFXW());
        } else if (mode == 2) {
            // Mode 2 checks Deal and then UnDeal; when both XH values are non-blank the UnDeal
            // block runs last and wins, so such a record shows the bg_scens_nnd icon with the
            // UnDeal plate, time and action.
            if (!AppUtils.isBlank(item.getDeal_DealList_XH())) {
                holder.icon.setImageResource(R.drawable.bg_scens_ca);
                holder.plateNumber.setText(item.getDeal_DealList_HPHM());
                holder.violationTime.setText(item.getDeal_DealList_WFSJ());
                holder.violationAction.setText(item.getDeal_DealList_WFXW());

            }
            if (!AppUtils.isBlank(item.getUnDeal_unDealList_XH())) {
                holder.icon.setImageResource(R.drawable.bg_scens_nnd);
                holder.plateNumber.setText(item.getUnDeal_unDealList_HPHM());
                holder.violationTime.setText(item.getUnDeal_unDealList_WFSJ());
                holder.violationAction.setText(item.getUnDeal_unDealList_WFXW());

            }
        } else if (mode == 3) {
            // Mode 3 shows only Deal records, and it is the only branch that makes the dispose
            // button visible; otherwise the button's visibility comes from the layout or from the
            // row's earlier use.
            if (!AppUtils.isBlank(item.getDeal_DealList_XH())) {
                holder.icon.setImageResource(R.drawable.bg_scens_ca);
                holder.plateNumber.setText(item.getDeal_DealList_HPHM());
                holder.violationTime.setText(item.getDeal_DealList_WFSJ());
                holder.violationAction.setText(item.getDeal_DealList_WFXW());
                holder.disposeButton.setVisibility(View.VISIBLE);
            }
        } else if (mode == 4) {
            // Mode 4 shows only the UnDeal fields when its XH value is non-blank; if the value is
            // blank, the views keep what they held, which on a recycled row is the earlier item's
            // content.
            if (!AppUtils.isBlank(item.getUnDeal_unDealList_XH())) {
                holder.icon.setImageResource(R.drawable.bg_scens_nnd);
                holder.plateNumber.setText(item.getUnDeal_unDealList_HPHM());
                holder.violationTime.setText(item.getUnDeal_unDealList_WFSJ());
                holder.violationAction.setText(item.getUnDeal_unDealList_WFXW());
            }
        } else if (mode == 5) {
            // Mode 5 shows the Dealed fields only when their XH value is non-blank, unlike mode 1,
            // which shows them unconditionally.
            if (!AppUtils.isBlank(item.getDealed_DealedList_XH())) {
                holder.icon.setImageResource(R.drawable.bg_scens_gou);
                holder.plateNumber.setText(item.getDealed_DealedList_HPHM());
                holder.violationTime.setText(item.getDealed_DealedList_WFSJ());
                holder.violationAction.setText(item.getDealed_DealedList_WFXW());
            }
        }

        // Listeners are replaced on every bind, so a recycled row reports its current position.
        rowView.setOnClickListener(new CarViolationClickListener(this, position));
        holder.disposeButton.setOnClickListener(new DisposeClickListener(this, position));
        return rowView;
    }

    private class ViewHolder {
        ImageView icon;
        TextView plateNumber;
        TextView violationTime;
        TextView violationAction;
        Button disposeButton;
    }
}
