/*
 * Shows the shopping cart as one ListView: the header holds collapsible pharmacy-address and
 * promo-code panels plus a pager of pharmacies with page dots, the footer shows discount totals,
 * and the rows come from CartAdapter. Promo, vitamin-count and buy button clicks are passed to a
 * CartController built with this fragment, and the public getters expose the widgets. A
 * shared-preferences flag, CARTUPDATE, decides whether the cart reloads: while it is true,
 * selecting a pharmacy page or opening on page 0 calls InitCart, and onStop sets it back to false.
 * The selected page is recorded through PharmPagePosition, so a rebuilt view reopens on it.
 */
package ru.renrevia.fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.CartAdapter;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.controllers.CartController;
import ru.renrevia.elements.cart.PharmPagePosition;
import ru.renrevia.utils.App;
import ru.renrevia.utils.Base;
import ru.renrevia.utils.SectionsPagerAdapter;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

public class CartFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept across view rebuilds, because onCreateView creates it only when null, so the same
     * adapter instance is reattached to each new ListView.
     */
    private CartAdapter mAdapter;

    private TextView mPromoCountTxt;
    private TextView mVitaminsTxt;
    private TextView mFinalPrice;
    private TextView mDiscountDescrib;

    private ListView mList;

    private EditText mPromoEdit;
    private TextView mPromoInfoBtn;
    private ImageButton mPromoMinusBtn;
    private ImageButton mPromoPlusBtn;

    /**
     * Header rows of the two collapsible panels; clicking one shows or hides the matching body
     * below it.
     */
    private RelativeLayout mAddressHeader;
    private RelativeLayout mDiscauntHeader;
    
    private RelativeLayout mAddressBody;
    private RelativeLayout mDiscauntBody;

    private ImageView mAddressArrow;
    private ImageView mDiscauntArrow;

    private RelativeLayout mVitaminsHolder;
    
    /**
     * Created once with this fragment and reused like mAdapter; every button action and every cart
     * reload goes through it.
     */
    private CartController mCartController;

    private ViewPager mPharmaViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ProgressBar mVitaminsProgressBar;

    /**
     * Page indicators for up to three pharmacies: their alpha shows how many pharmacies exist and
     * their image marks the selected page.
     */
    private ImageView dot1, dot2, dot3;

    /**
     * Set to true whenever a page change triggers InitCart.
     */
    private boolean isChangePharmPosition;

    private Button mBuyBtn;

    private TextView mEmptyList;

    private View  mHeaderView;
    private View  mFooterView;

    private TextView mAddressTitle;

    private TextView mPromoTitle;

    /**
     * Index of the selected pharmacy page, updated in onPageSelected before any cart reload.
     */
    private int mViewPagerPosition = 0;

    private Drawable promoWrong;
    private Drawable promoOk;

    private TextView mPersonalDiscount;
    private TextView mSumDiscount;
    private TextView mPromoDiscount;
    private TextView mPromoCancel;

    private TextView mPromoCodeDiscount;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.cart_actionbar_title));
        ((MainActivity) getActivity()).UpdateMenu();
        ((MainActivity) getActivity()).DefaultSearchBarView();
       
        // Refreshes the pharmacy pages each time the screen returns; the adapter already exists
        // because onCreateView runs before onResume.
        mSectionsPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onStop() {

        super.onStop();
        // Clears the reload flag, so later page swipes and view rebuilds skip InitCart until the
        // flag is set true again.
        SPWrapper.INSTANCE.putBoolean("CARTUPDATE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_cart_new, container, false);
        App.getInstance().ShowFirstCartMsg();


        // Header and footer are inflated separately from root because ListView adds them as extra
        // rows around the adapter's items.
        mFooterView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
        R.layout.card_footer, mList, false);
        mHeaderView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
        R.layout.card_header, mList, false);
        
        promoWrong  = getResources().getDrawable(R.drawable.promo_wrong);
        promoOk  = getResources().getDrawable(R.drawable.promo_right);
        promoWrong.setBounds(60, 0, 60, 0);
        promoOk.setBounds(60, 0, 60, 0);

        // Built only the first time; a recreated view reuses the existing adapter and its data.
        if (mAdapter == null)
            mAdapter = new CartAdapter(getActivity(), this);


        mPromoEdit = ((EditText) mHeaderView.findViewById(R.id.frag_cart_promo_etxt));
        mPromoInfoBtn = ((TextView) mHeaderView.findViewById(R.id.frag_cart_promo_info_btn));
        mDiscountDescrib = ((TextView) root.findViewById(R.id.frag_cart_final_price_value));
        mVitaminsTxt = ((TextView) mHeaderView.findViewById(R.id.frag_cart_promo_vitamins_count));
        mPromoMinusBtn = ((ImageButton) mHeaderView.findViewById(R.id.frag_cart_promo_count_btn_minus));
        mPromoPlusBtn = ((ImageButton) mHeaderView.findViewById(R.id.frag_cart_promo_count_btn_plus));
        mPromoCountTxt = ((TextView) mHeaderView.findViewById(R.id.frag_cart_promo_count_txt));
        mAddressTitle = ((TextView) mHeaderView.findViewById(R.id.cart_address_title));
        mVitaminsHolder = ((RelativeLayout) mHeaderView.findViewById(R.id.frag_cart_vitamins_holder));

        mVitaminsProgressBar = ((ProgressBar) mHeaderView.findViewById(R.id.frag_cart_vitamins_progressbar));
        mEmptyList = (TextView) root.findViewById(R.id.frag_cart_empty_list);
        mList = (ListView) root.findViewById(R.id.frag_cart_listview);
        mFinalPrice = ((TextView) root.findViewById(R.id.frag_cart_final_price_txt));
        mBuyBtn = ((Button) root.findViewById(R.id.frag_cart_buy_btn));
        mPersonalDiscount = ((TextView) mFooterView.findViewById(R.id.personal_discount_value));
        mSumDiscount = ((TextView) mFooterView.findViewById(R.id.sum_value));
        mPromoDiscount = ((TextView) mFooterView.findViewById(R.id.promo_value));
        mPromoCodeDiscount  = ((TextView) mFooterView.findViewById(R.id.promocode_value));
        

        dot1 = (ImageView) mHeaderView.findViewById(R.id.dot1);
        dot2 = (ImageView) mHeaderView.findViewById(R.id.dot2);
        dot3 = (ImageView) mHeaderView.findViewById(R.id.dot3);

        // Depends on dot1 to dot3 being bound just above; dims the dots beyond the number of
        // stored pharmacies.
        ParmDotVisible();
        
        mAddressTitle = ((TextView) mHeaderView.findViewById(R.id.cart_address_title));
        mPromoTitle = ((TextView) mHeaderView.findViewById(R.id.cart_promo_title));
        
        mAddressHeader = ((RelativeLayout) mHeaderView.findViewById(R.id.cart_address));
        mAddressBody = ((RelativeLayout) mHeaderView.findViewById(R.id.cart_address_body));
        mDiscauntHeader = ((RelativeLayout) mHeaderView.findViewById(R.id.cart_promo));
        mDiscauntBody = ((RelativeLayout) mHeaderView.findViewById(R.id.frag_cart_promo));
        mAddressArrow = ((ImageView) mHeaderView.findViewById(R.id.control_arrow));
        mDiscauntArrow = ((ImageView) mHeaderView.findViewById(R.id.control_promo_arrow));
        mPromoCancel  =  ((TextView) mHeaderView.findViewById(R.id.frag_cart_promo_cancel));

        
        // Toggles the address panel. Expanding paints the header turquoise with a white title and
        // a down arrow and shows the split line; collapsing restores the white header, turquoise
        // title and up arrow and hides the split line.
        mAddressHeader.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
                if(mAddressBody.getVisibility() == View.GONE){
                	mAddressBody.setVisibility(View.VISIBLE);
                	mAddressHeader.setBackgroundColor(getResources().getColor(R.color.turquoise));
                    mAddressArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_down));
                    mAddressTitle.setTextColor(Color.WHITE);
                    root.findViewById(R.id.header_split).setVisibility(View.VISIBLE);
                
                }else{
                	mAddressBody.setVisibility(View.GONE);
                	mAddressHeader.setBackgroundColor(getResources().getColor(R.color.white));
                    mAddressArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_up));
                    mAddressTitle.setTextColor(getResources().getColor(R.color.turquoise));
                    root.findViewById(R.id.header_split).setVisibility(View.GONE);
                }
            }
        
        });
        
        
        mDiscauntHeader.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
                if(mDiscauntBody.getVisibility() == View.GONE){
                	mDiscauntBody.setVisibility(View.VISIBLE);
                	mDiscauntHeader.setBackgroundColor(getResources().getColor(R.color.turquoise));
                    mDiscauntArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_down));
                    mPromoTitle.setTextColor(Color.WHITE);
                    
                }else{
                	mDiscauntBody.setVisibility(View.GONE);
                    // Closing the promo panel also hides the keyboard, which may still be open for
                    // the promo code field inside it.
                    Base.System.hideKeyboard(getActivity());
                	mDiscauntHeader.setBackgroundColor(getResources().getColor(R.color.white));
                    mDiscauntArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_up));
                    mPromoTitle.setTextColor(getResources().getColor(R.color.turquoise));
                    
                }
            }});
        
        mPharmaViewPager = (ViewPager) mHeaderView.findViewById(R.id.address_viewpager);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getFragmentManager());
        mPharmaViewPager.setAdapter(null);
        mPharmaViewPager.setAdapter(mSectionsPagerAdapter);

        if (mCartController == null)
            mCartController = new CartController(getActivity(), this);

        mPharmaViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The new page is stored on the fragment and through PharmPagePosition before any
                // reload, so both already hold it when InitCart runs.
                setmViewPagerPosition(position);
                new PharmPagePosition().SetlastPosition(position);
                // Reloads the cart for the new pharmacy only while CARTUPDATE is true; otherwise
                // only the dots change.
                if (SPWrapper.INSTANCE.getBoolean("CARTUPDATE")) {
                    mCartController.InitCart();
                    isChangePharmPosition = true;
                }
                PharmDotControl(position);
            }
        });
        // Reopens on the last recorded page; if that differs from the current item, onPageSelected
        // fires and handles the reload.
        mPharmaViewPager.setCurrentItem(new PharmPagePosition().GetlastPosition());

        // addHeaderView and addFooterView come before setAdapter, which older Android versions
        // require; the panels then scroll together with the cart rows.
        mList.addHeaderView(mHeaderView);
        mList.addFooterView(mFooterView);
        mList.setAdapter(mAdapter);
        mPromoEdit.clearFocus();

        mPromoMinusBtn.setOnClickListener(this);
        mPromoPlusBtn.setOnClickListener(this);
        mPromoInfoBtn.setOnClickListener(this);
        mBuyBtn.setOnClickListener(this);
        mPromoCancel.setOnClickListener(this);

        // ViewPager fires onPageSelected only when the current item changes, so when the recorded
        // page is 0 the listener never runs and the cart has to be initialised here instead.
        if ((new PharmPagePosition().GetlastPosition() == 0) && (SPWrapper.INSTANCE.getBoolean("CARTUPDATE"))) {
            mCartController.InitCart();
        }

        return root;
    }


    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id, and each handled id calls a single CartController
        // action.
        switch (v.getId()) {
            case R.id.frag_cart_promo_count_btn_plus:
                mCartController.PlusVitamin();
                break;
            case R.id.frag_cart_promo_cancel:
                mCartController.CancelPromo(); 
                break;
                
            case R.id.frag_cart_promo_count_btn_minus:
                mCartController.MinusVitamin();
                break;
            case R.id.frag_cart_promo_info_btn:
                // Blank promo text is ignored; otherwise the text is handed to the controller
                // first and the promo is applied after it.
                String promo = mPromoEdit.getText().toString();
                if (promo.length()>0) {
                    mCartController.setPromocodeText(promo);
                    mCartController.AppyPromo();
                }
                break;
            case R.id.frag_cart_buy_btn:
                mCartController.PrepareOrder();
                break;
            default:
            break;

        }
    }

    /**
     * Marks the dot at index cur as active and the rest as inactive. For cur 1, dot2 gets
     * pharm_dot_active while dot1 and dot3 get pharm_dot_inactive; a cur of 3 or more leaves all
     * three inactive.
     */
    private void PharmDotControl(int cur) {

        ArrayList<ImageView> dotSet = new ArrayList<ImageView>();
       
        dotSet.add(dot1);
        dotSet.add(dot2);
        dotSet.add(dot3);
        
        for (int i = 0; i < dotSet.size(); i++) {
            if (i == cur)
                dotSet.get(i).setImageDrawable(getResources().getDrawable(R.drawable.pharm_dot_active));
            else
                dotSet.get(i).setImageDrawable(getResources().getDrawable(R.drawable.pharm_dot_inactive));
        }
    }

    /**
     * Counts the pharmacy records stored through DatabaseManager; the whole list is loaded just to
     * read its size.
     */
    private int GetPharmCount() {
        List<PharmacyNetworkBean.PharmacyBean> pharms = null;
        pharms = DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class);
        return pharms.size();
    }

    /**
     * Maps the pharmacy count to dot alpha, 1.0 for full and 0.1 for dimmed: a count of 0 or 1
     * shows only dot1 at full, 2 shows dot1 and dot2, and 3 or more shows all three.
     */
    private void ParmDotVisible() {

        int count = GetPharmCount();
        switch (count) {
        case 0:
            dot1.setAlpha(1.0f);
            dot2.setAlpha(0.1f);
            dot3.setAlpha(0.1f);
            break;
        case 1:
            dot1.setAlpha(1.0f);
            dot2.setAlpha(0.1f);
            dot3.setAlpha(0.1f);
            break;
        case 2:
            dot1.setAlpha(1.0f);
            dot2.setAlpha(1.0f);
            dot3.setAlpha(0.1f);
            break;
        case 3:
            dot1.setAlpha(1.0f);
            dot2.setAlpha(1.0f);
            dot3.setAlpha(1.0f);
            break;
        default:
            dot1.setAlpha(1.0f);
            dot2.setAlpha(1.0f);
            dot3.setAlpha(1.0f);
            break;
        
        }

    }

	/**
	 * These accessors expose the cart widgets, the list, its adapter and the pager position to
	 * other code that holds this fragment.
	 */
	public TextView getmPersonalDiscount() {
		return mPersonalDiscount;
	}
	
    public int getmViewPagerPosition() {
        return mViewPagerPosition;
    }

    /**
     * Called from onPageSelected with the newly selected page.
     */
    public void setmViewPagerPosition(int mViewPagerPosition) {
        this.mViewPagerPosition = mViewPagerPosition;
    }

	public ListView getmList() {
		return mList;
	}

	public void setmList(ListView mList) {
		this.mList = mList;
	}

	public CartAdapter getmAdapter() {
		return mAdapter;
	}

	public void setmAdapter(CartAdapter mAdapter) {
		this.mAdapter = mAdapter;
	}

	public TextView getmPromoCountTxt() {
		return mPromoCountTxt;
	}

	public void setmPromoCountTxt(TextView mPromoCountTxt) {
		this.mPromoCountTxt = mPromoCountTxt;
	}

	public TextView getmVitaminsTxt() {
		return mVitaminsTxt;
	}
	
    public TextView getmFinalPrice() {
        return mFinalPrice;
    }

    public TextView getmDiscountDescrib() {
        return mDiscountDescrib;
    }

    public TextView getmPromoDiscount() {
        return mPromoDiscount;
    }

    public TextView getmPromoCodeDiscount() {
        return mPromoCodeDiscount;
    }

    public TextView getmSumDiscount() {
		return mSumDiscount;
	}

	public EditText getmPromoEdit() {
		return mPromoEdit;
	}

	@Override
    public void onPrepareOptionsMenu(Menu menu) {
        // If the menu has no action_game item, findItem returns null; the resulting
        // NullPointerException is caught and printed, and the menu is still prepared.
        try {
            menu.findItem(R.id.action_game).setVisible(false);
        } catch (NullPointerException e) {
            System.out.print(e.getMessage());
        }
        super.onPrepareOptionsMenu(menu);
    }

}
