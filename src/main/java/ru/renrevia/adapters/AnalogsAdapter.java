/*
 * Shows analog products in a RecyclerView, with one row per ProductBean holding its full image,
 * name, vendor and price. onBindViewHolder fills the row, and bind attaches a tap handler that
 * passes the whole bean to the OnItemClickListener. A price above zero is shown as a number in
 * turquoise. Zero or less is shown as a fixed out-of-stock text in orange. The Context is used to
 * resolve those colour resources, and the list is held by reference and read on each bind and tap.
 */
package ru.renrevia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.beans.ProductNetworkBean;
import ru.zalvotor.baseutils.ToolBox;

public class AnalogsAdapter extends RecyclerView.Adapter<AnalogsAdapter.ProductViewHolder> {

    /**
     * Gets the bean itself, looked up in the list at the position the row has when it is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductNetworkBean.ProductBean bean);
    }

    private List<ProductNetworkBean.ProductBean> content;
    private final OnItemClickListener listener;
    private Context context;

    public AnalogsAdapter(List<ProductNetworkBean.ProductBean> content, Context context, OnItemClickListener listener) {
        this.content = content;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.analog_list_item, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // The full-size image is shown only when the bean has an image object; otherwise no load
        // is started.
        if (content.get(position).image != null) {
            ToolBox.displayImage(holder.mPhoto, content.get(position).image.full);
        }
        holder.mTitle.setText(content.get(position).name);
        holder.mFabric.setText(content.get(position).vendor);

        // Only a strictly positive price counts as available; a price of 0 takes the else branch.
        if(content.get(position).price>0){
            holder.mPrice.setText(String.valueOf(content.get(position).price));
            holder.mPrice.setTextColor(context.getResources().getColor(R.color.turquoise));
        } else {
            // Fixed Russian text saying the product is not available, shown in place of a price.
            holder.mPrice.setText("Товар отсутствует");
            holder.mPrice.setTextColor(context.getResources().getColor(R.color.orange));
        }

        holder.bind(content.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private TextView mFabric;
        private TextView mPrice;
        private ImageView mPhoto;
        private RelativeLayout mRoot;

        public ProductViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.analog_title);
            mFabric = (TextView) itemView.findViewById(R.id.analog_fabric);
            mPrice = (TextView) itemView.findViewById(R.id.analog_price);
            mPhoto = (ImageView) itemView.findViewById(R.id.product_img);
            mRoot = (RelativeLayout) itemView.findViewById(R.id.analog_root);
        }

        public void bind(final ProductNetworkBean.ProductBean bean, final OnItemClickListener listener) {
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at tap time rather than at bind time, so a moved row still
                    // hands over its current bean.
                    int pos = getAdapterPosition();
                    // Taps on a holder that no longer has a position are dropped instead of
                    // indexing the list with NO_POSITION.
                    if (pos == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(content.get(pos));
                }
            });
        }
    }
}
