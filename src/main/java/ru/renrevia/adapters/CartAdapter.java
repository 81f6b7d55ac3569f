/*
 * Binds cart rows, each with a product image, a name, a formatted price, a quantity counter with
 * plus and minus buttons, and a delete button. getItemView reads the branch sale limit from
 * SPWrapper and the saved quantity from the CartAddBean in DatabaseManager, then sets which
 * buttons are enabled. Each click handler reads the bean from its view's tag and forwards it to
 * the CartAdapterClicks set through setAdapterClicks. The plus and minus handlers also change the
 * counter text themselves. The handlers call mListener directly, so it must be set before any row
 * is tapped.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;
import io.appmetrica.analytics.AppMetrica;

import java.text.NumberFormat;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.fragments.CartFragment;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.baseutils.SPWrapper;
import ru.zalvotor.baseutils.ToolBox;

public class CartAdapter extends BaseEndlessAdapter<ProductNetworkBean.ProductBean> {

    /**
     * Every callback receives the row's bean, taken from the tag of the view that was clicked.
     */
    public interface CartAdapterClicks {
        void onAddDeleteClick(ProductNetworkBean.ProductBean bean);
        void onAddCountPlusClick(ProductNetworkBean.ProductBean bean);
        void onAddCountMinusClick(ProductNetworkBean.ProductBean bean);
        void onShowClick(ProductNetworkBean.ProductBean bean);
    }

    private CartAdapterClicks mListener;

    /**
     * Quantity cap per product for the user's branch, where 0 means no cap. It is one field for
     * the whole adapter and is overwritten on every bind, so the plus handlers read the value from
     * the latest bind.
     */
    private int mSaleLimit = 0;
    /**
     * Set only by the second constructor; the first constructor leaves it null.
     */
    private CartFragment fragment;

    public CartAdapter(Activity activity, IEndless endless) {
        super(activity, endless);
    }

    public CartAdapter(Context activity, CartFragment fragment) {
        super(activity);

        this.fragment = fragment;
    }

    @Override
    public void getItemView(final int position, final BaseViewHolder holder, final ProductNetworkBean.ProductBean bean, final int type) {

        if (bean.image != null) {
            ToolBox.displayImage(((CartItemHolder) holder).mImage, bean.image.small);
        }

        try {
            // An empty setting gives a limit of 0, and a setting of "5" gives 5. If parsing fails,
            // the catch leaves mSaleLimit at its previous value.
            if (!"".equals(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LIMIT_QUANTITY"))) {
                mSaleLimit = Integer.parseInt(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LIMIT_QUANTITY"));
            } else {
                mSaleLimit = 0;
            }
        } catch (Exception e) {
        }


        ((CartItemHolder) holder).mName.setText(bean.name);
        // For a price above zero, the counter, both buttons and the currency label are shown.
        // Otherwise they are made INVISIBLE, which keeps their layout space so the row does not
        // shift.
        if (Float.valueOf(bean.price) > 0) {
            // Uses the default locale with at most two fraction digits, so 1234.567 becomes
            // 1,234.57 in a US locale.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            String price = nf.format(bean.price);

            ((CartItemHolder) holder).mPrice.setText(price);

            ((CartItemHolder) holder).mCountMinusBtn.setVisibility(View.VISIBLE);
            ((CartItemHolder) holder).mCountPlusBtn.setVisibility(View.VISIBLE);
            ((CartItemHolder) holder).mCountTxt.setVisibility(View.VISIBLE);
            ((CartItemHolder) holder).mPriceRub.setVisibility(View.VISIBLE);
        } else {
            ((CartItemHolder) holder).mPrice.setText("Товар отсутствует");

            ((CartItemHolder) holder).mCountMinusBtn.setVisibility(View.INVISIBLE);
            ((CartItemHolder) holder).mCountPlusBtn.setVisibility(View.INVISIBLE);
            ((CartItemHolder) holder).mCountTxt.setVisibility(View.INVISIBLE);
            ((CartItemHolder) holder).mPriceRub.setVisibility(View.INVISIBLE);
        }

        // The counter shows the stored cart quantity for this bean's id. When nothing is stored,
        // the text keeps whatever it already held.
        if (DatabaseManager.INSTANCE.getObject(bean.id, CartAddBean.class) != null) {
            ((CartItemHolder) holder).mCountTxt.setText(String.valueOf(DatabaseManager.INSTANCE.getObject(bean.id, CartAddBean.class).quantity));
        }

        // The counter text is compared with the amount string itself, so a counter of "3" with an
        // amount of "3" dims and disables plus.
        if (((CartItemHolder) holder).mCountTxt.getText().toString().equals(bean.amount)) {
            ((CartItemHolder) holder).mCountPlusBtn.setAlpha(0.3F);
            ((CartItemHolder) holder).mCountPlusBtn.setEnabled(false);
        }
        else{
            ((CartItemHolder) holder).mCountPlusBtn.setAlpha(1.0F);
            ((CartItemHolder) holder).mCountPlusBtn.setEnabled(true);
        }

        // Minus is disabled at a quantity of 1 so the buttons never take a row below one.
        // Integer.valueOf throws NumberFormatException if the counter text is not a whole number.
        if(Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString())==1){
            ((CartItemHolder) holder).mCountMinusBtn.setAlpha(0.3F);
            ((CartItemHolder) holder).mCountMinusBtn.setEnabled(false);
        }
        else{
            ((CartItemHolder) holder).mCountMinusBtn.setAlpha(1.0F);
            ((CartItemHolder) holder).mCountMinusBtn.setEnabled(true);
        }

        if (bean.amount != null) {
            Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString());
        }

        ((CartItemHolder) holder).mCountPlusBtn.setTag(bean);
        ((CartItemHolder) holder).mCountPlusBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Applies only when a branch limit is set and the product is flagged as limited.
                // With a limit of 5, a count of 4 passes and becomes 5, while a count of 5 shows
                // the toast and returns without calling the listener.
                if (mSaleLimit != 0 && bean.saleLimit) {
                    boolean limited = bean.saleLimit;
                    if (Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString()) <= (mSaleLimit - 1) & limited == true) {

                    } else {
                        Toast.makeText(CartAdapter.this.getContext(), R.string.prod_sale_limit, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The listener is told first, then the counter is raised by one locally without
                // waiting for any result.
                mListener.onAddCountPlusClick((ProductNetworkBean.ProductBean) v.getTag());
                ((CartItemHolder) holder).mCountTxt.setText(String.valueOf(Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString()) + 1));
                // Plus is disabled once the new count reaches a positive stock amount. For
                // example, with an amount of "3", going from 2 to 3 disables it.
                if(bean.amount != null && Integer.valueOf(bean.amount) > 0) {
                    if (Integer.valueOf(bean.amount).intValue() == Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString()).intValue()) {
                        ((CartItemHolder) holder).mCountPlusBtn.setAlpha(0.3F);
                        ((CartItemHolder) holder).mCountPlusBtn.setEnabled(false);

                    }
                }
                    ((CartItemHolder) holder).mCountMinusBtn.setAlpha(1.0F);
                    ((CartItemHolder) holder).mCountMinusBtn.setEnabled(true);


            }
        });

        ((CartItemHolder) holder).mCountMinusBtn.setTag(bean);
        ((CartItemHolder) holder).mCountMinusBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After the listener is told, plus is re-enabled, because lowering the count moves
                // it off any cap. The counter is lowered by one, and minus is disabled again when
                // the count reaches 1.
                mListener.onAddCountMinusClick((ProductNetworkBean.ProductBean) v.getTag());
                ((CartItemHolder) holder).mCountPlusBtn.setAlpha(1.0F);
                ((CartItemHolder) holder).mCountPlusBtn.setEnabled(true);
                ((CartItemHolder) holder).mCountTxt.setText(String.valueOf(Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString()) - 1));
                if(Integer.valueOf(((CartItemHolder) holder).mCountTxt.getText().toString())==1){
                    ((CartItemHolder) holder).mCountMinusBtn.setAlpha(0.3F);
                    ((CartItemHolder) holder).mCountMinusBtn.setEnabled(false);
                }
            }
        });

        ((CartItemHolder) holder).mDeleteBtn.setTag(bean);
        ((CartItemHolder) holder).mDeleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener handles the removal, then the same DeleteProduct event, carrying
                // the product name, is sent to the app's tracker and to AppMetrica.
                mListener.onAddDeleteClick((ProductNetworkBean.ProductBean) v.getTag());
                // The cast requires the application object to be a RenreviaApplication.
                RenreviaApplication application = (RenreviaApplication) v.getContext().getApplicationContext();
                application.getTracker().send(new HitBuilders.EventBuilder()
                        .setCategory("DeleteProduct")
                        .setAction(bean.name)
                        .build());
                AppMetrica.reportEvent("DeleteProduct", bean.name);
            }
        });

        ((CartItemHolder) holder).mImage.setTag(bean);
        ((CartItemHolder) holder).mImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the image, the name or the price all open the product through
                // onShowClick.
                mListener.onShowClick((ProductNetworkBean.ProductBean) v.getTag());
            }
        });

        ((CartItemHolder) holder).mName.setTag(bean);
        ((CartItemHolder) holder).mName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onShowClick((ProductNetworkBean.ProductBean) v.getTag());
            }
        });

        ((CartItemHolder) holder).mPrice.setTag(bean);
        ((CartItemHolder) holder).mPrice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onShowClick((ProductNetworkBean.ProductBean) v.getTag());
            }
        });
    }

    @Override
    public BaseViewHolder getViewHolder(View v, int type) {
        return new CartItemHolder(v);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent, int type) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        return inflater.inflate(R.layout.item_cart, parent, false);
    }

    public void setAdapterClicks(CartAdapterClicks sAClicks) {
        mListener = sAClicks;
    }

    /**
     * Its fields are package-visible so the view injector in this package can assign them by id.
     */
    public static class CartItemHolder extends BaseViewHolder
    {
        @InjectView(R.id.item_cart_image)
        ImageView mImage;
        @InjectView(R.id.item_cart_name)
        TextView mName;
        @InjectView(R.id.item_cart_price)
        TextView mPrice;
        @InjectView(R.id.item_cart_price_title)
        TextView mPriceRub;
        @InjectView(R.id.item_cart_cont_txt)
        TextView mCountTxt;
        @InjectView(R.id.item_cart_cont_btn_minus)
        ImageButton mCountMinusBtn;
        @InjectView(R.id.item_cart_cont_btn_plus)
        ImageButton mCountPlusBtn;
        @InjectView(R.id.item_cart_delete_btn)
        ImageButton mDeleteBtn;

        public CartItemHolder(View v) {
            super(v);
        }
    }
}
