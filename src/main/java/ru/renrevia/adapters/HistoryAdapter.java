/*
 * Shows order history rows with the date, order number, sum in rubles, a status text and an
 * optional notice paragraph. BaseEndlessAdapter calls inflateView, getViewHolder and getItemView
 * for each row, and getItemView reads the order bean and decides whether the notice shows. The
 * fields par and waitposition carry state across bind calls. After construction, the first row
 * bound whose status is not "D", or is "D" but not yet counted as delivered by TimeMashine,
 * becomes the waiting row, and only that position shows the "another" notice.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import ru.renrevia.R;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.utils.Toolbox;
import ru.renrevia.utils.time.TimeMashine;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;

public class HistoryAdapter extends BaseEndlessAdapter<HistoryNetworkBean.OrderBean> {

    private Context context;
    /**
     * Stays true until a waiting row is picked. Nothing here sets it back to true, so the choice
     * lasts for this adapter instance.
     */
    private boolean par = true;
    /**
     * -1 means no waiting row has been picked yet.
     */
    private int waitposition = -1;

    public HistoryAdapter(Activity activity, IEndless listener) {
        super(activity, listener);
        this.context = activity;
    }

    public HistoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        return inflater.inflate(R.layout.item_history, viewGroup, false);
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int type) {
        return new ItemHolder(view);
    }

    @Override
    public void getItemView(int position, BaseViewHolder holder, HistoryNetworkBean.OrderBean item, int type) {

        ((ItemHolder) holder).itemDate.setText(item.date.toString());
        ((ItemHolder) holder).itemOrder.setText("Заказ № " + item.number);
        ((ItemHolder) holder).itemPrice.setText(String.valueOf(item.sum) + " руб.");

        // A cancel request with a datetime overrides the server status. item.status is overwritten
        // with "CANCEL" on the bean itself, so the checks below see the order as not "D", and any
        // later bind of the same bean sees it too.
        if (item.cancelRequest != null && item.cancelRequest.datetime != null) {
            ((ItemHolder) holder).itemStatus.setText(Toolbox.getStatus("CANCEL"));
            item.status = "CANCEL";
        } else {
            ((ItemHolder) holder).itemStatus.setText(Toolbox.getStatus(item.status));
        }

        // The non-short-circuit & evaluates both sides, and item.status must be non-null or equals
        // throws. Example: if the first bind is a cancelled order at position 0, par becomes false
        // and waitposition becomes 0.
        if (((!item.status.equals("D")) & par)){
            par = false;
            waitposition = position;
        } else if (((!TimeMashine.isOrderDelivered(item.statusChangedAt)) & par) ){
                    ((ItemHolder) holder).paragraph.setVisibility(View.VISIBLE);
                    // Reached only for a status "D" row whose statusChangedAt TimeMashine does not
                    // yet count as delivered. That row also becomes the waiting row.
                    par = false;
                    waitposition = position;

        }

        // Visibility is set on every bind because holders are recycled. Only the waiting position
        // shows the "another" text, and every other row hides the paragraph.
        if (( waitposition != -1 )&(position == waitposition)) {
            ((ItemHolder) holder).paragraph.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).paragraph.setText(context.getResources().getString(R.string.history_list_paragraph_another));
        } else {
            ((ItemHolder) holder).paragraph.setVisibility(View.GONE);
        }

        boolean isFirstPosition = position == 0;
        // A delivered "D" order at position 0 shows the "wait" text, overriding the GONE set just
        // above. Such a row fails both checks that pick a waiting row.
        if ((item.status.equals("D") & isFirstPosition) & TimeMashine.isOrderDelivered(item.statusChangedAt)) {
            ((ItemHolder) holder).paragraph.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).paragraph.setText(context.getResources().getString(R.string.history_list_paragraph_wait));
        }

    }

    /**
     * Row holder whose package-private fields are written directly by
     * HistoryAdapter$ItemHolder$$ViewInjector.
     */
    public static class ItemHolder extends BaseViewHolder {

        public ItemHolder(View view) {
            super(view);
        }

        @InjectView(R.id.item_history_date_txt)
        TextView itemDate;

        @InjectView(R.id.item_history_order_txt)
        TextView itemOrder;

        @InjectView(R.id.item_history_price_txt)
        TextView itemPrice;

        @InjectView(R.id.item_history_status_txt)
        TextView itemStatus;

        @InjectView(R.id.paragraph)
        TextView paragraph;
    }
}
