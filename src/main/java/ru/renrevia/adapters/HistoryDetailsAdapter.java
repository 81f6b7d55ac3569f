/*
 * Lists the products of one past order with a thumbnail, name, package count and price, and
 * reports a tap on a row to an AdapterClicks listener. BaseEndlessAdapter drives inflateView,
 * getViewHolder and getItemView. getItemView stores the bean as the root view's tag, so the click
 * handler reads the item bound at that moment and not the one present when the holder was created.
 * setAdapterClicks must be called before a tap reaches onClick, because onClick uses mListener
 * directly.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import com.nostra13.universalimageloader.core.ImageLoader;

import ru.renrevia.R;
import ru.renrevia.beans.ProductNetworkBean;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.baseutils.ToolBox;

public class HistoryDetailsAdapter extends BaseEndlessAdapter<ProductNetworkBean.ProductBean> {

    /**
     * Assigned only through setAdapterClicks. Neither constructor sets it.
     */
    private AdapterClicks mListener;
    public HistoryDetailsAdapter(Activity activity, IEndless listener) {
        super(activity, listener);
    }

    public HistoryDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        return inflater.inflate(R.layout.item_history_details, viewGroup, false);
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int type) {
        return new CartItemHolder(view);
    }

    @Override
    public void getItemView(int position, BaseViewHolder holder, ProductNetworkBean.ProductBean item, int type) {
        // When there is no image, a load still running for the recycled view is cancelled and the
        // image view is cleared.
        if(item.image != null)
            ToolBox.displayImage(((CartItemHolder) holder).mImage, item.image.small);
        else {
            ImageLoader.getInstance().cancelDisplayTask(((CartItemHolder) holder).mImage);
            ((CartItemHolder) holder).mImage.setImageDrawable(null);
        }
        ((CartItemHolder) holder).mName.setText(item.name);
        ((CartItemHolder) holder).mCount.setText("Кол-во: " + item.count + " упак.");
        ((CartItemHolder) holder).mPrice.setText(String.valueOf(item.price) +" руб.");


        ((CartItemHolder) holder).mRoot.setTag(item);
        ((CartItemHolder) holder).mRoot.setOnClickListener(new View.OnClickListener() {
            // v is mRoot, so getTag returns the bean from the latest bind. Each bind attaches a
            // new listener that replaces the previous one.
            @Override
            public void onClick(View v) {
                mListener.onShowClick((ProductNetworkBean.ProductBean) v.getTag());
            }
        });
    }

    /**
     * Holder whose fields are written by HistoryDetailsAdapter$CartItemHolder$$ViewInjector.
     */
    public static class CartItemHolder extends BaseViewHolder {
        public CartItemHolder(View v) {
            super(v);
        }

        @InjectView(R.id.item_hist_det_image)
        ImageView mImage;
        @InjectView(R.id.item_hist_det_name)
        TextView mName;
        @InjectView(R.id.item_hist_det_count)
        TextView mCount;
        @InjectView(R.id.item_hist_det_price)
        TextView mPrice;
        @InjectView(R.id.root)
        RelativeLayout mRoot;
    }

    /**
     * Called when a row is tapped, with that row's product bean.
     */
    public interface AdapterClicks {
        void onShowClick(ProductNetworkBean.ProductBean entity);
    }

    public void setAdapterClicks(AdapterClicks derp){
        mListener = derp;
    }
}
