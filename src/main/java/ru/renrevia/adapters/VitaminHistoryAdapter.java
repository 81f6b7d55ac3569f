/*
 * Shows a vitamin history in a RecyclerView, with one item_vitamin_history row per
 * VitaminHistoryResponseModel. onCreateViewHolder inflates the row, and ProductViewHolder finds
 * its four text views once. onBindViewHolder then chooses one of two text layouts for each entry.
 * Entries with an order number show the order label, date, price and amount, and the rest show
 * their code and date with the price blank. The helper methods build the display strings from
 * resources reached through the stored context.
 */
package ru.renrevia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.components.network.component.responsemodel.VitaminHistoryResponseModel;

public class VitaminHistoryAdapter extends RecyclerView.Adapter<VitaminHistoryAdapter.ProductViewHolder> {

    private List<VitaminHistoryResponseModel> content;
    private Context context;

    public VitaminHistoryAdapter(List<VitaminHistoryResponseModel> content,Context context) {
        this.content = content;
        this.context = context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vitamin_history, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // GetOrderNumber returns null exactly when the entry has no order number, and that null
        // selects the code-and-date form in the else branch.
        if(GetOrderNumber(content.get(position).getOrderNumber())!=null){
            holder.orderNumber.setText(GetOrderNumber(content.get(position).getOrderNumber()));
            holder.orderData.setText(content.get(position).getOrderData());
            holder.orderPrice.setText(GetOrderPrice(content.get(position).getOrderPrice()));
            holder.vtaminAmount.setText(GetVitaminAmount(content.get(position).getAmount()));
            // Negative amounts are shown in orange, and zero or positive amounts in turquoise.
            if(content.get(position).getAmount()<0){
                holder.vtaminAmount.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                holder.vtaminAmount.setTextColor(context.getResources().getColor(R.color.turquoise));
            }
        }else{
            holder.orderNumber.setText(content.get(position).getCode());
            holder.orderData.setText(content.get(position).getDate());
            // The price is cleared because the holder may be reused from an order row that showed
            // a price.
            holder.orderPrice.setText("");
            holder.vtaminAmount.setText(GetVitaminAmount(content.get(position).getAmount()));
            if(content.get(position).getAmount()<0){
                holder.vtaminAmount.setTextColor(context.getResources().getColor(R.color.orange));
            }else{
                holder.vtaminAmount.setTextColor(context.getResources().getColor(R.color.turquoise));
            }
        }
    }

    /**
     * For example, the number "1043" gives a fixed order prefix followed by "1043", and a null
     * number stays null.
     */
    private String GetOrderNumber(String number) {
        String result = null;
        if (number != null) {
            result = "Заказ №"+number;
        }

        return result;
    }

    private String GetOrderPrice(Double price) {
        // The unit is the first entry of the money string array, so a price of 150.0 gives "150.0
        // " followed by that entry.
        return price + " " + context.getResources().getStringArray(R.array.money)[0];
    }

    private String GetVitaminAmount(int amount) {
        // For example, an amount of -20 gives "-20 " followed by the
        // promo_vitaminhistory_amount_list string.
        return String.valueOf(amount) + " " + context.getResources().getString(R.string.promo_vitaminhistory_amount_list);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private TextView orderNumber;
        private TextView orderData;
        private TextView orderPrice;
        private TextView vtaminAmount;


        public ProductViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once here, so binding a row calls findViewById no more.
            orderNumber = (TextView) itemView.findViewById(R.id.order_number);
            orderData = (TextView) itemView.findViewById(R.id.order_date);
            orderPrice = (TextView) itemView.findViewById(R.id.order_price);
            vtaminAmount = (TextView) itemView.findViewById(R.id.vitamin_amount);

        }
    }
}
