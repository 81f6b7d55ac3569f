/*
 * Shows search results as RecyclerView rows from the item_product_search layout, marking where a
 * search keyword occurs in a product's name, vendor and substance list. For each of these texts,
 * onBindViewHolder tries the keywords in order. Each keyword is prepared through TextUtils against
 * the lowercased text, and its match bounds are looked up. The first keyword whose start is not -1
 * has its span passed to TextUtils.SelectItem, and the result becomes the view's text. The
 * picture, recipe block, price and click handling follow the same rules as the plain product list
 * rows.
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
import ru.renrevia.utils.TextUtils;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseutils.ToolBox;

public class ProductListSearchAdapter extends RecyclerView.Adapter<ProductListSearchAdapter.ProductViewHolder>{
    private List<ProductNetworkBean.ProductBean> content;
    private Context context;
    /**
     * The keywords are held in priority order, and the first one found in a given text decides how
     * that text is marked; the list is stored by reference.
     */
    private List<String> keyWords;
    private final ProductListSearchAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ProductNetworkBean.ProductBean bean);
    }

    /**
     * Caches the row's child views once per inflated row, so binding does no view lookups.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRoot;
        private TextView mTitle;
        private ImageView mPhoto;

        private TextView itemVendor;
        private TextView substranTitle;
        private TextView substran;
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
            substranTitle= (TextView) itemView.findViewById(R.id.item_product_substran_title);
            substran = (TextView) itemView.findViewById(R.id.item_product_substran);
            itemRecept = (TextView) itemView.findViewById(R.id.item_product_recept_txt);
            itemPrice = (TextView) itemView.findViewById(R.id.item_product_price_txt);
            itemPriceOld = (TextView) itemView.findViewById(R.id.item_product_priceOld);
            itemPriceTitle = (TextView) itemView.findViewById(R.id.item_product_price_title_txt);
            itemEpcent = (TextView) itemView.findViewById(R.id.item_product_epcent_txt);
            analogTitle= (TextView) itemView.findViewById(R.id.item_product_about_and_instruction_title);
            blockRecipe = (RelativeLayout) itemView.findViewById(R.id.recipe);

            root= (RelativeLayout) itemView.findViewById(R.id.root);
        }

        public void bind(final ProductNetworkBean.ProductBean bean,final ProductListSearchAdapter.OnItemClickListener listener) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the tap happens, so rows that shifted report
                    // their current bean. Taps that come while the row has no position are
                    // ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(content.get(pos));
                }
            });
        }
    }

    public ProductListSearchAdapter(List<ProductNetworkBean.ProductBean> content, Context context, OnItemClickListener listener,List<String> key) {
        this.content = content;
        this.context = context;
        this.listener = listener;
        this.keyWords = key;
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_search, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        if(content.get(position).image != null)
            ToolBox.displayImage(holder.mPhoto, content.get(position).image.small);
        // A null or empty substance list hides both the substances text and its heading.
        if(content.get(position).substances!=null&&content.get(position).substances.size()>0) {
            holder.substran.setVisibility(View.VISIBLE);
            holder.substranTitle.setVisibility(View.VISIBLE);
            // Joins the entries with ", " but adds none after the last, so ["A", "B", "C"] gives
            // "A, B, C".
            String substrValue ="";
            for (int i = 0; i < content.get(position).substances.size(); i++){
                substrValue = substrValue + content.get(position).substances.get(i);
                if(i!=content.get(position).substances.size()-1) substrValue +=", ";
            }
            // The search runs on the lowercased string, but SelectItem gets the original text, so
            // the offsets found in the lowercase copy are applied to the original-case string.
            for (String value : keyWords) {
                String key = new TextUtils().GetFormatedKeyword(substrValue.toLowerCase(), new TextUtils().GetFormatedKeywords(value));
                int[] substran = new TextUtils().GetSubstringPosition(substrValue.toLowerCase(), key);
                // A start of -1 means no match. A match sets the marked text and ends the loop. A
                // miss writes the plain text, so the plain text stays only when no keyword
                // matches.
                if(substran[0]!=-1){
                    holder.substran.setText(new TextUtils().SelectItem(context, substrValue, substran[0], substran[1]));
                    break;
                }else  holder.substran.setText(substrValue);
            }
        }else {
            holder.substran.setVisibility(View.GONE);
            holder.substranTitle.setVisibility(View.GONE);
        }

        // The product name uses the same first-match loop; a keyword earlier in the list wins over
        // any later one.
        for (String value : keyWords) {
            String key = new TextUtils().GetFormatedKeyword(content.get(position).name.toLowerCase(), new TextUtils().GetFormatedKeywords(value));
            int[] productName = new TextUtils().GetSubstringPosition(content.get(position).name.toLowerCase(), key);
            if(productName[0]!=-1){
                holder.mTitle.setText(new TextUtils().SelectItem(context, content.get(position).name, productName[0], productName[1]));
                break;
            }else {
                holder.mTitle.setText(content.get(position).name);
            }
        }
        // The vendor uses the same first-match loop; it is lowercased before matching, so it must
        // be non-null here.
        for (String value : keyWords) {
            String key = new TextUtils().GetFormatedKeyword(content.get(position).vendor.toLowerCase(), new TextUtils().GetFormatedKeywords(value));
            int[] vendorName = new TextUtils().GetSubstringPosition(content.get(position).vendor.toLowerCase(), key);
            if(vendorName[0]!=-1){
                holder.itemVendor.setText(new TextUtils().SelectItem(context, content.get(position).vendor, vendorName[0], vendorName[1]));
                break;
            }else {
                holder.itemVendor.setText(content.get(position).vendor);
            }
        }
        holder.itemRecept.setText(Toolbox.getGoodMove(content.get(position).goodMove).replace("(", "").replace(")", ""));

        // The recipe block is shown only when goodMove equals "R" exactly.
        if (!content.get(position).goodMove.equals("R")) holder.blockRecipe.setVisibility(View.GONE);
        else holder.blockRecipe.setVisibility(View.VISIBLE);

        // A positive price shows the price, the struck-through old price and the heading.
        // Otherwise only itemEpcent is visible.
        if (Float.valueOf(content.get(position).price) > 0) {
            holder.itemPrice.setText(String.valueOf(content.get(position).price));
            holder.itemPrice.setVisibility(View.VISIBLE);
            holder.itemPriceOld.setText(String.valueOf(content.get(position).priceOld));
            holder.itemPriceOld.setVisibility(View.VISIBLE);
            holder.itemPriceOld.setPaintFlags(holder.itemPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.itemPriceTitle.setVisibility(View.VISIBLE);
            holder.itemEpcent.setVisibility(View.GONE);
        } else {
            holder.itemPrice.setVisibility(View.GONE);
            holder.itemPriceTitle.setVisibility(View.GONE);
            holder.itemPriceOld.setVisibility(View.GONE);
            holder.itemEpcent.setVisibility(View.VISIBLE);
        }

        // Price 80 with hasDiscount false hides the old price shown just above, while hasDiscount
        // true keeps it. A price of 0 falls through every branch and stays GONE from the else
        // block.
        if ((Float.valueOf(content.get(position).price) > 0) & (content.get(position).hasDiscount == false))
            holder.itemPriceOld.setVisibility(View.GONE);
        else if ((Float.valueOf(content.get(position).price) > 0) & (content.get(position).hasDiscount))
            holder.itemPriceOld.setVisibility(View.VISIBLE);
        else if (Float.valueOf(content.get(position).price) < 0)
            holder.itemPriceOld.setVisibility(View.GONE);
        // Binding ends by attaching the click handler, after the row's views are filled.
        holder.bind(content.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }
}
