/*
 * Shows a list of product beans as RecyclerView rows built from the item_product layout and passes
 * row taps to a listener supplied by the caller. onCreateViewHolder inflates a row and caches its
 * child views in a ProductViewHolder. onBindViewHolder fills those views from the bean at the
 * given position, switching the recipe block and the price or fallback texts on and off, and ends
 * by calling bind to attach the click handler. The click handler and the binding both read the
 * same content list, so that list must match what the RecyclerView was last notified about.
 */
package ru.renrevia.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseutils.ToolBox;

public class ProductListRecycleAdapter extends RecyclerView.Adapter<ProductListRecycleAdapter.ProductViewHolder>{
    /**
     * The constructor stores the caller's list itself, not a copy, so after changing it the caller
     * must notify the adapter to keep positions in step.
     */
    private List<ProductNetworkBean.ProductBean> content;
    private Context context;
    /**
     * One listener serves every row, and each tap hands it the bean at the row's current position.
     */
    private final ProductListRecycleAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ProductNetworkBean.ProductBean bean);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRoot;
        private TextView mTitle;
        private ImageView mPhoto;

        private TextView itemVendor;
        private TextView itemRecept;
        private TextView itemPrice;
        private TextView itemPriceOld;
        private TextView itemPriceTitle;
        private TextView itemEpcent;
        private TextView analogTitle;
        private RelativeLayout blockRecipe;

        private RelativeLayout root;

        public ProductViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.item_product_title_txt);
            mPhoto = (ImageView) itemView.findViewById(R.id.item_product_image);
            itemVendor = (TextView) itemView.findViewById(R.id.item_product_vendor_txt);
            itemRecept = (TextView) itemView.findViewById(R.id.item_product_recept_txt);
            itemPrice = (TextView) itemView.findViewById(R.id.item_product_price_txt);
            itemPriceOld = (TextView) itemView.findViewById(R.id.item_product_priceOld);
            itemPriceTitle = (TextView) itemView.findViewById(R.id.item_product_price_title_txt);
            itemEpcent = (TextView) itemView.findViewById(R.id.item_product_epcent_txt);
            analogTitle= (TextView) itemView.findViewById(R.id.item_product_about_and_instruction_title);
            blockRecipe = (RelativeLayout) itemView.findViewById(R.id.recipe);

            root= (RelativeLayout) itemView.findViewById(R.id.root);
        }

        public void bind(final ProductNetworkBean.ProductBean bean,final ProductListRecycleAdapter.OnItemClickListener listener) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not fixed at bind time, so a row
                    // that moved after an insert or removal still reports the bean it now shows.
                    // NO_POSITION (for example, while the row is being removed) drops the tap.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(content.get(pos));
                }
            });
        }
    }

    public ProductListRecycleAdapter(List<ProductNetworkBean.ProductBean> content, Context context, OnItemClickListener listener) {
        this.content = content;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself, while passing parent
        // still lets the layout's own params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Only the row at position 1 shows the heading; every other row resets it to GONE, so a
        // recycled view does not carry it along.
        if(position==1) holder.analogTitle.setVisibility(View.VISIBLE);
        else holder.analogTitle.setVisibility(View.GONE);
        if(content.get(position).image != null)
            ToolBox.displayImage(holder.mPhoto, content.get(position).image.small);
        holder.mTitle.setText(content.get(position).name);
        holder.itemVendor.setText(content.get(position).vendor);
        // The label from Toolbox.getGoodMove is shown with every round bracket removed, so "(x)"
        // becomes "x".
        holder.itemRecept.setText(Toolbox.getGoodMove(content.get(position).goodMove).replace("(", "").replace(")", ""));

        // The recipe block is visible only when goodMove equals "R" exactly, with case counting.
        if(!content.get(position).goodMove.equals("R")) holder.blockRecipe.setVisibility(View.GONE);
        else holder.blockRecipe.setVisibility(View.VISIBLE);

        // A positive price shows the price, the struck-through old price and the price heading,
        // and hides itemEpcent. Zero or a negative price does the reverse and leaves only
        // itemEpcent visible.
        if(Float.valueOf(content.get(position).price)>0) {
            holder.itemPrice.setText(String.valueOf(content.get(position).price));
            holder.itemPrice.setVisibility(View.VISIBLE);
            holder.itemPriceOld.setText(String.valueOf(content.get(position).priceOld));
            holder.itemPriceOld.setVisibility(View.VISIBLE);
            // OR keeps the existing paint flags and adds strike-through.
            holder.itemPriceOld.setPaintFlags(holder.itemPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.itemPriceTitle.setVisibility(View.VISIBLE);
            holder.itemEpcent.setVisibility(View.GONE);
        }else{
            holder.itemPrice.setVisibility(View.GONE);
            holder.itemPriceTitle.setVisibility(View.GONE);
            holder.itemPriceOld.setVisibility(View.GONE);
            holder.itemEpcent.setVisibility(View.VISIBLE);
        }

        // This adjusts the old-price visibility set above. With price 150 and hasDiscount false,
        // the old price is hidden again; with hasDiscount true it stays visible. A price of 0
        // matches no branch, so the GONE from the else block stands.
        if((Float.valueOf(content.get(position).price)>0)&(content.get(position).hasDiscount==false))
            holder.itemPriceOld.setVisibility(View.GONE);
        else if((Float.valueOf(content.get(position).price)>0)&(content.get(position).hasDiscount))
                holder.itemPriceOld.setVisibility(View.VISIBLE);
            else if(Float.valueOf(content.get(position).price)<0) holder.itemPriceOld.setVisibility(View.GONE);
        holder.bind(content.get(position),listener);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }
}
