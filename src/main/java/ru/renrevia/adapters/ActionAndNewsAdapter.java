/*
 * Shows action and news items in a RecyclerView, with one row per ActionAndNewsResponseModel
 * holding a small image, the name and the start date. onCreateViewHolder inflates the row layout,
 * and the holder looks up its views once. onBindViewHolder fills them from the list entry at the
 * position, then bind attaches a tap handler to the row root. The list given to the constructor is
 * held by reference and is read on every bind, on every tap and for the item count.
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
import ru.renrevia.components.network.component.responsemodel.ActionAndNewsResponseModel;
import ru.zalvotor.baseutils.ToolBox;

public class ActionAndNewsAdapter extends RecyclerView.Adapter<ActionAndNewsAdapter.ProductViewHolder> {

    /**
     * Receives the id of the tapped item, read from the list when the tap happens.
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    private List<ActionAndNewsResponseModel> content;
    private final OnItemClickListener listener;
    private Context context;

    public ActionAndNewsAdapter(List<ActionAndNewsResponseModel> content, Context context, OnItemClickListener listener) {
        this.content = content;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_news, parent, false);
        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // An image load starts only when a small image path is present; otherwise the image view
        // is left as it is.
        if (content.get(position).getImageSmall() != null) {
            ToolBox.displayImage(holder.mPhoto, content.get(position).getImageSmall());
        }
        holder.actionName.setText(content.get(position).getName());
        holder.actionData.setText(content.get(position).getDateStart());
        holder.bind(content.get(position).getId(), listener);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private TextView actionName;
        private TextView actionData;
        private ImageView mPhoto;
        private RelativeLayout root;

        public ProductViewHolder(View itemView) {
            super(itemView);
            actionName = (TextView) itemView.findViewById(R.id.action_name);
            actionData = (TextView) itemView.findViewById(R.id.action_data);
            mPhoto = (ImageView) itemView.findViewById(R.id.action_image);
            root = (RelativeLayout) itemView.findViewById(R.id.root);
        }

        /**
         * The tap handler reads the holder's current adapter position at tap time. A row that has
         * shifted since it was bound therefore reports the item now at its place.
         */
        public void bind(final int id, final OnItemClickListener listener) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // The tap is ignored while the holder has no adapter position, so the list is
                    // never indexed with NO_POSITION.
                    if (pos == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(content.get(pos).getId());
                }
            });
        }
    }
}
