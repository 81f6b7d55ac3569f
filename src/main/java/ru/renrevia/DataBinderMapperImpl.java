/*
 * Maps layout resource ids and root-view tag strings to binding classes, by extending the data
 * binding library's DataBinderMapper. A request runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns
 * an R.layout value into a dense constant from 1 to 213. A switch on that constant then compares
 * the root view's tag with the one or two strings accepted for that layout and constructs the
 * matching BindingImpl. Unknown layouts yield null, while a registered layout whose root has no
 * matching tag throws. A second, lazily built table turns a tag back into its R.layout value, and
 * a third maps small integer ids to variable names.
 */
package ru.renrevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one query that the library asks of a mapper: build a binding for one
 * root view, build one for several root views, turn a tag into an R.layout value, turn a variable
 * id into its name, and list further mappers. Only layouts registered in the static tables are
 * recognized. For anything else, both getDataBinder overloads return null and getLayoutId returns
 * 0, and the class keeps no per-instance state, so every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as registered. A layout given the constant 0 would
   * always fall through to return null, even with a correct tag.
   */
  private static final int LAYOUT_ACTIONITEM = 1;

  /**
   * Values run 1, 2, 3 and onward with no gaps or repeats up to 213. They serve as switch case
   * labels, so two constants with the same value would stop the class from compiling, while a gap
   * would merely leave a number unused.
   */
  private static final int LAYOUT_ACTIONLIST = 2;

  private static final int LAYOUT_ALLACTIONSFRAGMENT = 3;

  private static final int LAYOUT_ALLARTICLESFRAGMENT = 4;

  private static final int LAYOUT_ANALOGSFRAGMENT = 5;

  /**
   * This constant is paired with R.layout.renrevia_fragment in the static block. Its switch branch
   * accepts only the tag layout/renrevia_fragment_0 and builds RenreviaFragmentBindingImpl, so the
   * resource name, not the constant name, decides the tag and the binding class.
   */
  private static final int LAYOUT_APTEKAFRAGMENT = 6;

  private static final int LAYOUT_ARTICLEBRAND = 7;

  private static final int LAYOUT_ARTICLEITEM = 8;

  private static final int LAYOUT_ARTICLEROOTFRAGMENT = 9;

  private static final int LAYOUT_ARTICLETITLE = 10;

  private static final int LAYOUT_AUTHACTIVITY = 11;

  private static final int LAYOUT_AUTHAGREEMENTFRAGMENT = 12;

  /**
   * One of three layouts whose branch accepts two tags. layout/auth_password_fragment_0 builds
   * AuthPasswordFragmentBindingImpl and layout-sw600dp/auth_password_fragment_0 builds
   * AuthPasswordFragmentBindingSw600dpImpl, yet both resolve to this single id 13.
   */
  private static final int LAYOUT_AUTHPASSWORDFRAGMENT = 13;

  /**
   * Like id 13, id 14 has two binding classes, one per resource directory. The plain layout tag
   * and the layout-sw600dp tag of auth_phone_fragment both arrive here through the same R.layout
   * value.
   */
  private static final int LAYOUT_AUTHPHONEFRAGMENT = 14;

  private static final int LAYOUT_AUTODESTFILTERBOTTOMSHEETDIALOG = 15;

  private static final int LAYOUT_AUTODESTREVIEWBOTTOMSHEETDIALOG = 16;

  private static final int LAYOUT_BRANDABOUTFRAGMENT = 17;

  private static final int LAYOUT_BRANDDETAILS = 18;

  private static final int LAYOUT_BRANDHORIZONTALLIST = 19;

  private static final int LAYOUT_BRANDHORIZONTALLISTITEM = 20;

  private static final int LAYOUT_BRANDITEM = 21;

  private static final int LAYOUT_BRANDLISTFRAGMENT = 22;

  private static final int LAYOUT_BRANDTITLE = 23;

  /**
   * The third and last two-tag layout, id 24: cart_banner_image has a default binding and a
   * Sw600dp binding. getLayoutId maps both of its tags to the same R.layout.cart_banner_image.
   */
  private static final int LAYOUT_CARTBANNERIMAGE = 24;

  private static final int LAYOUT_CARTCHECKOUT = 25;

  private static final int LAYOUT_CARTEMPTY = 26;

  private static final int LAYOUT_CARTERROR = 27;

  private static final int LAYOUT_CARTPRICING = 28;

  private static final int LAYOUT_CARTPROMOCODEITEM = 29;

  private static final int LAYOUT_CARTPROMOCODENEW = 30;

  private static final int LAYOUT_CARTPURCHASEDITEM = 31;

  private static final int LAYOUT_CARTROOT = 32;

  private static final int LAYOUT_CARTSELECTIONCONTROLS = 33;

  private static final int LAYOUT_CARTTITLEUNAVAILABLEITEM = 34;

  /**
   * cart_vitamins, cart_vitamins_new and cart_vitamins_old are three separate layouts with ids 35,
   * 36 and 37. Each has its own tag and binding class, and none of them accepts another's tag.
   */
  private static final int LAYOUT_CARTVITAMINS = 35;

  private static final int LAYOUT_CARTVITAMINSNEW = 36;

  private static final int LAYOUT_CARTVITAMINSOLD = 37;

  private static final int LAYOUT_CATEGORYADDITIONAL = 38;

  private static final int LAYOUT_CATEGORYBANNERSROWITEM = 39;

  private static final int LAYOUT_CATEGORYCHIP = 40;

  private static final int LAYOUT_CATEGORYITEM = 41;

  private static final int LAYOUT_CATEGORYITEMSIMPLE = 42;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 43;

  private static final int LAYOUT_CATEGORYMINISHOPITEM = 44;

  private static final int LAYOUT_CATEGORYMINISHOPSROWITEM = 45;

  private static final int LAYOUT_CATEGORYTAB = 46;

  private static final int LAYOUT_CITYACTIVITY = 47;

  private static final int LAYOUT_CITYBYLOCATIONITEM = 48;

  private static final int LAYOUT_CITYITEM = 49;

  private static final int LAYOUT_EDRUGINFOACTIVITY = 50;

  private static final int LAYOUT_ENUMITEM = 51;

  /**
   * Id 52 has the shortest tag, layout/error_0. Like every tag in the switch, it is compared by
   * exact equals, so layout/error_00 or Layout/error_0 is rejected.
   */
  private static final int LAYOUT_ERROR = 52;

  private static final int LAYOUT_FAVANDWAITLISTFRAGMENT = 53;

  private static final int LAYOUT_FAVORITESFRAGMENT = 54;

  private static final int LAYOUT_FEEDBACKCATEGORYITEM = 55;

  private static final int LAYOUT_FEEDBACKDIALOGFRAGMENT = 56;

  private static final int LAYOUT_FEEDBACKDIALOGMESSAGEANSWERITEM = 57;

  private static final int LAYOUT_FEEDBACKDIALOGMESSAGEOWNITEM = 58;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 59;

  private static final int LAYOUT_FEEDBACKHISTORYITEM = 60;

  private static final int LAYOUT_FEEDBACKLISTTITLEITEM = 61;

  private static final int LAYOUT_FEEDBACKNEWISSUEFRAGMENT = 62;

  private static final int LAYOUT_FEEDBACKSUCCESSFRAGMENT = 63;

  /**
   * Paired with R.layout.filler_h_16 and the tag layout/filler_h_16_0. Its binding class,
   * FillerH16BindingImpl, joins the resource name's words and drops the underscores, as every
   * binding class name here does.
   */
  private static final int LAYOUT_FILLERH16 = 64;

  private static final int LAYOUT_FILTERFRAGMENT = 65;

  private static final int LAYOUT_FILTERINTERVALFRAGMENT = 66;

  private static final int LAYOUT_FILTERITEM = 67;

  private static final int LAYOUT_FILTERSTATISTICFRAGMENT = 68;

  private static final int LAYOUT_FRIENDITEM = 69;

  private static final int LAYOUT_FRIENDLISTHEADERITEM = 70;

  private static final int LAYOUT_FRIENDLISTTITLEITEM = 71;

  private static final int LAYOUT_INVITEFRIENDFRAGMENT = 72;

  private static final int LAYOUT_INVITEFRIENDRESPECTBOTTOMSHEETDIALOG = 73;

  private static final int LAYOUT_INVITELISTCONTENT = 74;

  private static final int LAYOUT_INVITELISTDENIED = 75;

  private static final int LAYOUT_INVITELISTITEM = 76;

  private static final int LAYOUT_INVITELISTREQUEST = 77;

  private static final int LAYOUT_INVITELISTROOT = 78;

  private static final int LAYOUT_ITEMFEEDBACKORDER = 79;

  private static final int LAYOUT_LISTITEMLOADING = 80;

  private static final int LAYOUT_MAINACTIVITY = 81;

  private static final int LAYOUT_MINISHOPFRAGMENT = 82;

  private static final int LAYOUT_NEWORDERADDRESSSELECTOR = 83;

  private static final int LAYOUT_NEWORDERBONUS = 84;

  private static final int LAYOUT_NEWORDERCALLBACK = 85;

  private static final int LAYOUT_NEWORDERCREATEDFRAGMENT = 86;

  private static final int LAYOUT_NEWORDEREDRUGSFOOTER = 87;

  private static final int LAYOUT_NEWORDEREDRUGSHEADER = 88;

  private static final int LAYOUT_NEWORDEREDRUGSITEM = 89;

  private static final int LAYOUT_NEWORDEREDRUGSITEMFOOTER = 90;

  private static final int LAYOUT_NEWORDERFRAGMENT = 91;

  private static final int LAYOUT_NEWORDERPRICING = 92;

  private static final int LAYOUT_NEWPRODUCTITEM = 93;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 94;

  private static final int LAYOUT_ONBOARDINGEDRUGACTIVITY = 95;

  private static final int LAYOUT_ONBOARDINGEDRUGPAGEFIRSTFRAGMENT = 96;

  private static final int LAYOUT_ONBOARDINGEDRUGPAGESECONDFRAGMENT = 97;

  private static final int LAYOUT_ONBOARDINGPAGEFRAGMENT = 98;

  private static final int LAYOUT_ORDERACTIVEITEM = 99;

  private static final int LAYOUT_ORDERBOTTOM = 100;

  private static final int LAYOUT_ORDERDELIVERYACTIVITY = 101;

  private static final int LAYOUT_ORDERDELIVERYLIST = 102;

  private static final int LAYOUT_ORDERDELIVERYLISTITEM = 103;

  private static final int LAYOUT_ORDERDELIVERYMAP = 104;

  private static final int LAYOUT_ORDERDELIVERYMAPSELECTEDITEM = 105;

  private static final int LAYOUT_ORDERDELIVERYREGION = 106;

  private static final int LAYOUT_ORDERDELIVERYREGIONITEM = 107;

  private static final int LAYOUT_ORDERDETAILSFRAGMENT = 108;

  private static final int LAYOUT_ORDERLISTFRAGMENT = 109;

  private static final int LAYOUT_ORDERLISTITEM = 110;

  private static final int LAYOUT_ORDERLISTTITLEITEM = 111;

  private static final int LAYOUT_ORDERPHARMACY = 112;

  private static final int LAYOUT_ORDERPHARMACYADDRESS = 113;

  private static final int LAYOUT_ORDERRECEIVEBOTTOMSHEETDIALOG = 114;

  private static final int LAYOUT_ORDERRECEIVESUCCESSBOTTOMSHEETDIALOG = 115;

  private static final int LAYOUT_PHARMACYMAPACTIVITY = 116;

  private static final int LAYOUT_PHARMACYRATE = 117;

  private static final int LAYOUT_PRODUCTADDTOCART = 118;

  private static final int LAYOUT_PRODUCTALTERNATIVESROW = 119;

  private static final int LAYOUT_PRODUCTALTERNATIVESROWITEM = 120;

  private static final int LAYOUT_PRODUCTBRANDROW = 121;

  private static final int LAYOUT_PRODUCTCARTITEM = 122;

  private static final int LAYOUT_PRODUCTCATEGORIESROW = 123;

  private static final int LAYOUT_PRODUCTCATEGORYITEM = 124;

  private static final int LAYOUT_PRODUCTDETAILCARDITEM = 125;

  private static final int LAYOUT_PRODUCTDETAILCARDVARIANTITEM = 126;

  /**
   * Id 126 for product_detail_card_variant_item comes before 127 for product_detail_cards_list.
   * After the shared prefix product_detail_card, '_' (0x5F) meets 's' (0x73), and '_' sorts first.
   */
  private static final int LAYOUT_PRODUCTDETAILCARDSLIST = 127;

  private static final int LAYOUT_PRODUCTDETAILCHIPITEM = 128;

  private static final int LAYOUT_PRODUCTDETAILCHIPSLIST = 129;

  private static final int LAYOUT_PRODUCTDETAILCOMMONPROPERTIESLIST = 130;

  private static final int LAYOUT_PRODUCTDETAILSETGROUP = 131;

  private static final int LAYOUT_PRODUCTDETAILSETITEM = 132;

  private static final int LAYOUT_PRODUCTDETAILSPINNERLIST = 133;

  private static final int LAYOUT_PRODUCTEXPANDABLEITEM = 134;

  private static final int LAYOUT_PRODUCTFAVORITEMARK = 135;

  private static final int LAYOUT_PRODUCTIMAGEFRAGMENT = 136;

  private static final int LAYOUT_PRODUCTPRESCRIPTIONALERT = 137;

  private static final int LAYOUT_PRODUCTPRICE = 138;

  private static final int LAYOUT_PRODUCTPRICEANDFAVORITEROW = 139;

  private static final int LAYOUT_PRODUCTREVIEWDETAILSFRAGMENT = 140;

  private static final int LAYOUT_PRODUCTREVIEWFORBIDDENITEM = 141;

  /**
   * Ids 141 to 146 cover product_review_forbidden_item through product_review_write_button_item,
   * and product_reviews_fragment comes only afterwards at 147. At the fifteenth character, '_'
   * sorts before 's'.
   */
  private static final int LAYOUT_PRODUCTREVIEWITEM = 142;

  private static final int LAYOUT_PRODUCTREVIEWNEWFRAGMENT = 143;

  private static final int LAYOUT_PRODUCTREVIEWSTATISTICSITEM = 144;

  private static final int LAYOUT_PRODUCTREVIEWTITLEITEM = 145;

  private static final int LAYOUT_PRODUCTREVIEWWRITEBUTTONITEM = 146;

  private static final int LAYOUT_PRODUCTREVIEWSFRAGMENT = 147;

  private static final int LAYOUT_PRODUCTROOT = 148;

  private static final int LAYOUT_PRODUCTSETHEADER = 149;

  private static final int LAYOUT_PRODUCTSPECIFICATIONSHEADER = 150;

  private static final int LAYOUT_PRODUCTSPECIFICATIONSITEM = 151;

  private static final int LAYOUT_PRODUCTTITLE = 152;

  /**
   * products_fragment gets 153, after product_title at 152. Comparing the two names reaches '_'
   * against 's' at the eighth character, and '_' sorts first.
   */
  private static final int LAYOUT_PRODUCTSFRAGMENT = 153;

  /**
   * prof_vitamins_history_item at 154 precedes profile_aboutus at 155 for the same reason: at the
   * fifth character, '_' (0x5F) sorts before 'i' (0x69).
   */
  private static final int LAYOUT_PROFVITAMINSHISTORYITEM = 154;

  private static final int LAYOUT_PROFILEABOUTUS = 155;

  private static final int LAYOUT_PROFILEEDIT = 156;

  private static final int LAYOUT_PROFILEIMAGECROP = 157;

  private static final int LAYOUT_PROFILEINTERFACECOLOR = 158;

  private static final int LAYOUT_PROFILENOTIFICATIONS = 159;

  private static final int LAYOUT_PROFILEPUSHHISTORY = 160;

  private static final int LAYOUT_PROFILEROOT = 161;

  private static final int LAYOUT_PROFILEVITAMINSHISTORY = 162;

  /**
   * progress (163) precedes progress_transparent (164) because a name that is a prefix of another
   * sorts before it.
   */
  private static final int LAYOUT_PROGRESS = 163;

  private static final int LAYOUT_PROGRESSTRANSPARENT = 164;

  private static final int LAYOUT_PUSHHISTORYITEM = 165;

  private static final int LAYOUT_REMINDEREDIT = 166;

  private static final int LAYOUT_REMINDEREDITADDTIME = 167;

  /**
   * Id 168 is the only layout with a branch in the View[] overload. Its single-view branch also
   * wraps the lone view in a one-element array, because both calls reach
   * ReminderEditDaysBindingImpl through a View[] constructor.
   */
  private static final int LAYOUT_REMINDEREDITDAYS = 168;

  private static final int LAYOUT_REMINDEREDITTIME = 169;

  private static final int LAYOUT_REMINDERLIST = 170;

  private static final int LAYOUT_REMINDERLISTEMPTY = 171;

  private static final int LAYOUT_REMINDERLISTITEM = 172;

  private static final int LAYOUT_REVIEWAUTODESTITEM = 173;

  private static final int LAYOUT_SALESFRAGMENT = 174;

  private static final int LAYOUT_SALESPROMOTIONITEM = 175;

  private static final int LAYOUT_SALESPROMOTIONSECTION = 176;

  private static final int LAYOUT_SCANNERACTIVITY = 177;

  private static final int LAYOUT_SEARCHCATEGORIESROWITEM = 178;

  private static final int LAYOUT_SEARCHCATEGORYITEM = 179;

  private static final int LAYOUT_SEARCHFILTERFRAGMENT = 180;

  private static final int LAYOUT_SEARCHFRAGMENT = 181;

  private static final int LAYOUT_SEARCHMAIN = 182;

  private static final int LAYOUT_SEARCHSECTIONTITLEITEM = 183;

  private static final int LAYOUT_SEARCHSORTANDFILTERITEM = 184;

  private static final int LAYOUT_SEARCHTAGCHIP = 185;

  private static final int LAYOUT_SEARCHTAGSSECTIONITEM = 186;

  private static final int LAYOUT_SEARCHTEXTLISTITEM = 187;

  private static final int LAYOUT_SORTBRANDSLISTDIALOGFRAGMENT = 188;

  private static final int LAYOUT_SORTFRAGMENT = 189;

  private static final int LAYOUT_TITLEITEM = 190;

  private static final int LAYOUT_TRACKING = 191;

  private static final int LAYOUT_UNAUTHORIZEDMAPFRAGMENT = 192;

  private static final int LAYOUT_VITAMINSDIALOG = 193;

  private static final int LAYOUT_WAITLISTFRAGMENT = 194;

  /**
   * 195 is the last id in resource-name order; the layouts after it (196 to 213) were added later.
   * The highest id equals the number of layouts and the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 195;

  /**
   * Ids from here up to 213 are paired in the static block after web_view_fragment, and their
   * switch cases come after LAYOUT_WEBVIEWFRAGMENT. This keeps the constant order, put order and
   * case order aligned.
   */
  private static final int LAYOUT_FEEDBACKITEMADDFILE = 196;

  private static final int LAYOUT_FEEDBACKITEMDIALOGFILE = 197;

  private static final int LAYOUT_FILIALITEM = 198;

  private static final int LAYOUT_HTMLCOMPANYDETAILSITEM = 199;

  private static final int LAYOUT_HTMLHORIZONTALLINEITEM = 200;

  private static final int LAYOUT_HTMLIMAGEITEM = 201;

  private static final int LAYOUT_HTMLORDEREDLISTITEM = 202;

  private static final int LAYOUT_HTMLPARSEDFRAGMENT = 203;

  private static final int LAYOUT_INFOITEMDETAILS = 204;

  private static final int LAYOUT_INFOITEMTEXT18SP = 205;

  private static final int LAYOUT_INFOITEMTEXTWITHICON16SP = 206;

  private static final int LAYOUT_INFOITEMTITLE16SP = 207;

  private static final int LAYOUT_INFOITEMTITLE20SP = 208;

  private static final int LAYOUT_INFOITEMTITLE20SPEXPANDING = 209;

  private static final int LAYOUT_INFOITEMTITLE24SP = 210;

  private static final int LAYOUT_INFOITEMTITLE34SP = 211;

  private static final int LAYOUT_INFOSIMPLEACTIVITY = 212;

  /**
   * Highest id, 213. A new layout needs a constant 214, a put in the static block, a switch branch
   * and a tag entry in InnerLayoutIdLookup. SparseIntArray and HashMap both grow past their
   * initial capacity, so the sizes passed to their constructors only shape the first allocation.
   */
  private static final int LAYOUT_LOYALTYINFOFRAGMENT = 213;

  /**
   * Keys are R.layout values and values are the LAYOUT_ constants above. The table is filled once
   * in the static block and only read afterwards in this class; capacity 213 matches the number of
   * puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(213);

  static {
    // Each put pairs an R.layout value with its constant. Both getDataBinder overloads read this
    // table with get, which yields 0 for R.layout values never put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item, LAYOUT_ACTIONITEM);
    // Keys are unique here. If the same R.layout value were put twice, SparseIntArray.put would
    // replace the value, and only the later constant would ever be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_list, LAYOUT_ACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_actions_fragment, LAYOUT_ALLACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_articles_fragment, LAYOUT_ALLARTICLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analogs_fragment, LAYOUT_ANALOGSFRAGMENT);
    // The key and the constant carry different names on this line. Lookups go by the R.layout
    // value, so R.layout.renrevia_fragment yields 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renrevia_fragment, LAYOUT_APTEKAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_brand, LAYOUT_ARTICLEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item, LAYOUT_ARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_root_fragment, LAYOUT_ARTICLEROOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_title, LAYOUT_ARTICLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_activity, LAYOUT_AUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_agreement_fragment, LAYOUT_AUTHAGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_password_fragment, LAYOUT_AUTHPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_phone_fragment, LAYOUT_AUTHPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_dest_filter_bottom_sheet_dialog, LAYOUT_AUTODESTFILTERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_dest_review_bottom_sheet_dialog, LAYOUT_AUTODESTREVIEWBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_about_fragment, LAYOUT_BRANDABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_details, LAYOUT_BRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_horizontal_list, LAYOUT_BRANDHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_horizontal_list_item, LAYOUT_BRANDHORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item, LAYOUT_BRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list_fragment, LAYOUT_BRANDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_title, LAYOUT_BRANDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_banner_image, LAYOUT_CARTBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_checkout, LAYOUT_CARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_empty, LAYOUT_CARTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_error, LAYOUT_CARTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_pricing, LAYOUT_CARTPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_promocode_item, LAYOUT_CARTPROMOCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_promocode_new, LAYOUT_CARTPROMOCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_purchased_item, LAYOUT_CARTPURCHASEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_root, LAYOUT_CARTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_selection_controls, LAYOUT_CARTSELECTIONCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_title_unavailable_item, LAYOUT_CARTTITLEUNAVAILABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_vitamins, LAYOUT_CARTVITAMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_vitamins_new, LAYOUT_CARTVITAMINSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_vitamins_old, LAYOUT_CARTVITAMINSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_additional, LAYOUT_CATEGORYADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_banners_row_item, LAYOUT_CATEGORYBANNERSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_chip, LAYOUT_CATEGORYCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_simple, LAYOUT_CATEGORYITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_minishop_item, LAYOUT_CATEGORYMINISHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_minishops_row_item, LAYOUT_CATEGORYMINISHOPSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_tab, LAYOUT_CATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_activity, LAYOUT_CITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_by_location_item, LAYOUT_CITYBYLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edrug_info_activity, LAYOUT_EDRUGINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enum_item, LAYOUT_ENUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error, LAYOUT_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fav_and_wait_list_fragment, LAYOUT_FAVANDWAITLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment, LAYOUT_FAVORITESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_category_item, LAYOUT_FEEDBACKCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_dialog_fragment, LAYOUT_FEEDBACKDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_dialog_message_answer_item, LAYOUT_FEEDBACKDIALOGMESSAGEANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_dialog_message_own_item, LAYOUT_FEEDBACKDIALOGMESSAGEOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_history_item, LAYOUT_FEEDBACKHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_list_title_item, LAYOUT_FEEDBACKLISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_new_issue_fragment, LAYOUT_FEEDBACKNEWISSUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_success_fragment, LAYOUT_FEEDBACKSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filler_h_16, LAYOUT_FILLERH16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_interval_fragment, LAYOUT_FILTERINTERVALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_statistic_fragment, LAYOUT_FILTERSTATISTICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_item, LAYOUT_FRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_list_header_item, LAYOUT_FRIENDLISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_list_title_item, LAYOUT_FRIENDLISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friend_fragment, LAYOUT_INVITEFRIENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_friend_respect_bottom_sheet_dialog, LAYOUT_INVITEFRIENDRESPECTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_content, LAYOUT_INVITELISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_denied, LAYOUT_INVITELISTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_item, LAYOUT_INVITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_request, LAYOUT_INVITELISTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_list_root, LAYOUT_INVITELISTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_order, LAYOUT_ITEMFEEDBACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minishop_fragment, LAYOUT_MINISHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_address_selector, LAYOUT_NEWORDERADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_bonus, LAYOUT_NEWORDERBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_callback, LAYOUT_NEWORDERCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_created_fragment, LAYOUT_NEWORDERCREATEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_edrugs_footer, LAYOUT_NEWORDEREDRUGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_edrugs_header, LAYOUT_NEWORDEREDRUGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_edrugs_item, LAYOUT_NEWORDEREDRUGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_edrugs_item_footer, LAYOUT_NEWORDEREDRUGSITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_fragment, LAYOUT_NEWORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_pricing, LAYOUT_NEWORDERPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_product_item, LAYOUT_NEWPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_edrug_activity, LAYOUT_ONBOARDINGEDRUGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_edrug_page_first_fragment, LAYOUT_ONBOARDINGEDRUGPAGEFIRSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_edrug_page_second_fragment, LAYOUT_ONBOARDINGEDRUGPAGESECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_page_fragment, LAYOUT_ONBOARDINGPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_active_item, LAYOUT_ORDERACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_bottom, LAYOUT_ORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_activity, LAYOUT_ORDERDELIVERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_list, LAYOUT_ORDERDELIVERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_list_item, LAYOUT_ORDERDELIVERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_map, LAYOUT_ORDERDELIVERYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_map_selected_item, LAYOUT_ORDERDELIVERYMAPSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_region, LAYOUT_ORDERDELIVERYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivery_region_item, LAYOUT_ORDERDELIVERYREGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_fragment, LAYOUT_ORDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_title_item, LAYOUT_ORDERLISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pharmacy, LAYOUT_ORDERPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pharmacy_address, LAYOUT_ORDERPHARMACYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_receive_bottom_sheet_dialog, LAYOUT_ORDERRECEIVEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_receive_success_bottom_sheet_dialog, LAYOUT_ORDERRECEIVESUCCESSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_map_activity, LAYOUT_PHARMACYMAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_rate, LAYOUT_PHARMACYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_add_to_cart, LAYOUT_PRODUCTADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_alternatives_row, LAYOUT_PRODUCTALTERNATIVESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_alternatives_row_item, LAYOUT_PRODUCTALTERNATIVESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_brand_row, LAYOUT_PRODUCTBRANDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_cart_item, LAYOUT_PRODUCTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_categories_row, LAYOUT_PRODUCTCATEGORIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_category_item, LAYOUT_PRODUCTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_card_item, LAYOUT_PRODUCTDETAILCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_card_variant_item, LAYOUT_PRODUCTDETAILCARDVARIANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_cards_list, LAYOUT_PRODUCTDETAILCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_chip_item, LAYOUT_PRODUCTDETAILCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_chips_list, LAYOUT_PRODUCTDETAILCHIPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_common_properties_list, LAYOUT_PRODUCTDETAILCOMMONPROPERTIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_set_group, LAYOUT_PRODUCTDETAILSETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_set_item, LAYOUT_PRODUCTDETAILSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_spinner_list, LAYOUT_PRODUCTDETAILSPINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_expandable_item, LAYOUT_PRODUCTEXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_favorite_mark, LAYOUT_PRODUCTFAVORITEMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_image_fragment, LAYOUT_PRODUCTIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_prescription_alert, LAYOUT_PRODUCTPRESCRIPTIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_price, LAYOUT_PRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_price_and_favorite_row, LAYOUT_PRODUCTPRICEANDFAVORITEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_details_fragment, LAYOUT_PRODUCTREVIEWDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_forbidden_item, LAYOUT_PRODUCTREVIEWFORBIDDENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_item, LAYOUT_PRODUCTREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_new_fragment, LAYOUT_PRODUCTREVIEWNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_statistics_item, LAYOUT_PRODUCTREVIEWSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_title_item, LAYOUT_PRODUCTREVIEWTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_write_button_item, LAYOUT_PRODUCTREVIEWWRITEBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_reviews_fragment, LAYOUT_PRODUCTREVIEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_root, LAYOUT_PRODUCTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_set_header, LAYOUT_PRODUCTSETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_specifications_header, LAYOUT_PRODUCTSPECIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_specifications_item, LAYOUT_PRODUCTSPECIFICATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_title, LAYOUT_PRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_fragment, LAYOUT_PRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prof_vitamins_history_item, LAYOUT_PROFVITAMINSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_aboutus, LAYOUT_PROFILEABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit, LAYOUT_PROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_image_crop, LAYOUT_PROFILEIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_interface_color, LAYOUT_PROFILEINTERFACECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_notifications, LAYOUT_PROFILENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_push_history, LAYOUT_PROFILEPUSHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_root, LAYOUT_PROFILEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_vitamins_history, LAYOUT_PROFILEVITAMINSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_transparent, LAYOUT_PROGRESSTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_history_item, LAYOUT_PUSHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_edit, LAYOUT_REMINDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_edit_add_time, LAYOUT_REMINDEREDITADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_edit_days, LAYOUT_REMINDEREDITDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_edit_time, LAYOUT_REMINDEREDITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_list, LAYOUT_REMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_list_empty, LAYOUT_REMINDERLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_list_item, LAYOUT_REMINDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_auto_dest_item, LAYOUT_REVIEWAUTODESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_fragment, LAYOUT_SALESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_promotion_item, LAYOUT_SALESPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_promotion_section, LAYOUT_SALESPROMOTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner_activity, LAYOUT_SCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_categories_row_item, LAYOUT_SEARCHCATEGORIESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_category_item, LAYOUT_SEARCHCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_fragment, LAYOUT_SEARCHFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main, LAYOUT_SEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_section_title_item, LAYOUT_SEARCHSECTIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_sort_and_filter_item, LAYOUT_SEARCHSORTANDFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tag_chip, LAYOUT_SEARCHTAGCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tags_section_item, LAYOUT_SEARCHTAGSSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_text_list_item, LAYOUT_SEARCHTEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_brands_list_dialog_fragment, LAYOUT_SORTBRANDSLISTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_fragment, LAYOUT_SORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking, LAYOUT_TRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unauthorized_map_fragment, LAYOUT_UNAUTHORIZEDMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vitamins_dialog, LAYOUT_VITAMINSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_list_fragment, LAYOUT_WAITLISTFRAGMENT);
    // The last put in resource-name order. When this runs for web_view_fragment, the table already
    // holds 194 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // These puts are not in name order with the ones above. That does not affect lookups, because
    // SparseIntArray keeps its keys sorted by the integer key on every put and finds them by
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item_add_file, LAYOUT_FEEDBACKITEMADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item_dialog_file, LAYOUT_FEEDBACKITEMDIALOGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filial_item, LAYOUT_FILIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_company_details_item, LAYOUT_HTMLCOMPANYDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_horizontal_line_item, LAYOUT_HTMLHORIZONTALLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_image_item, LAYOUT_HTMLIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_ordered_list_item, LAYOUT_HTMLORDEREDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_parsed_fragment, LAYOUT_HTMLPARSEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_details, LAYOUT_INFOITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_text_18sp, LAYOUT_INFOITEMTEXT18SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_text_with_icon_16sp, LAYOUT_INFOITEMTEXTWITHICON16SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_title_16sp, LAYOUT_INFOITEMTITLE16SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_title_20sp, LAYOUT_INFOITEMTITLE20SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_title_20sp_expanding, LAYOUT_INFOITEMTITLE20SPEXPANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_title_24sp, LAYOUT_INFOITEMTITLE24SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_title_34sp, LAYOUT_INFOITEMTITLE34SP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_simple_activity, LAYOUT_INFOSIMPLEACTIVITY);
    // This is the last of 213 puts. If a layout is missing from this block, getDataBinder returns
    // null for it even when a matching switch branch exists, because the lookup yields 0 and the
    // switch is never entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_info_fragment, LAYOUT_LOYALTYINFOFRAGMENT);
  }

  /**
   * Builds the binding for a single inflated root view and returns a new object on every call,
   * with nothing cached. Example: layoutId R.layout.cart_root gives 32, the tag layout/cart_root_0
   * matches, and a new CartRootBindingImpl is returned. For R.layout.auth_phone_fragment (14) with
   * the tag layout-sw600dp/auth_phone_fragment_0, the second test matches and
   * AuthPhoneFragmentBindingSw600dpImpl is built instead. Any layoutId absent from the table
   * returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put in the table, so an unknown or
    // negative layoutId gives 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test separates registered layouts, numbered 1 to 213, from the default
    // 0. Unregistered ids skip every tag check and reach return null, so their views may carry any
    // tag or none.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. getTag is called directly, so a null view throws
      // NullPointerException here, but only for registered layouts; for unregistered ones, view is
      // never touched.
      final Object tag = view.getTag();
      // A null tag cannot match any branch. It is rejected up front with a plain RuntimeException,
      // not with the per-layout IllegalArgumentException that a wrong non-null tag gets.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch calls equals on a string literal with tag as the argument, so a non-String
      // tag, such as an Integer, never matches and ends in that branch's IllegalArgumentException.
      // No branch falls through to the next: each ends in a return or a throw. The switch has no
      // default, so a constant without a case would drop to return null.
      switch(localizedLayoutId) {
        // Id 1, reached for R.layout.action_item. The tag layout/action_item_0 returns
        // ActionItemBindingImpl, while layout/action_list_0 on this layout is rejected, because
        // each branch accepts only its own layout's tags.
        case  LAYOUT_ACTIONITEM: {
          if ("layout/action_item_0".equals(tag)) {
            // component and view are passed through unchanged. This method does no further
            // checking of the view's children or structure.
            return new ru.renrevia.databinding.ActionItemBindingImpl(component, view);
          }
          // The message names the resource, not the constant, and appends the received tag. A
          // wrong tag such as layout/action_list_0 therefore appears verbatim in the exception
          // text.
          throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
        }
        // Id 2. The tag must be exactly layout/action_list_0; the similar layout/action_item_0
        // belongs to id 1 and fails here.
        case  LAYOUT_ACTIONLIST: {
          if ("layout/action_list_0".equals(tag)) {
            return new ru.renrevia.databinding.ActionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_list is invalid. Received: " + tag);
        }
        // Id 3, for R.layout.all_actions_fragment. A matching tag yields
        // AllActionsFragmentBindingImpl.
        case  LAYOUT_ALLACTIONSFRAGMENT: {
          if ("layout/all_actions_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AllActionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_actions_fragment is invalid. Received: " + tag);
        }
        // Id 4. all_articles_fragment is one of several fragment layouts that share the same tag
        // pattern: layout/, then the resource name, then _0.
        case  LAYOUT_ALLARTICLESFRAGMENT: {
          if ("layout/all_articles_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AllArticlesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_articles_fragment is invalid. Received: " + tag);
        }
        // Id 5. Only layout/analogs_fragment_0 is accepted. A sw600dp tag for this layout would
        // throw, since no second test exists in this branch.
        case  LAYOUT_ANALOGSFRAGMENT: {
          if ("layout/analogs_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AnalogsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for analogs_fragment is invalid. Received: " + tag);
        }
        // Id 6, reached for R.layout.renrevia_fragment. The accepted tag and the binding class
        // follow that resource name, not the constant's.
        case  LAYOUT_APTEKAFRAGMENT: {
          if ("layout/renrevia_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.RenreviaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for renrevia_fragment is invalid. Received: " + tag);
        }
        // Id 7, article_brand. The branch has a single tag test, followed by the throw.
        case  LAYOUT_ARTICLEBRAND: {
          if ("layout/article_brand_0".equals(tag)) {
            return new ru.renrevia.databinding.ArticleBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_brand is invalid. Received: " + tag);
        }
        // Id 8. article_item and article_title (id 10) are distinct layouts with separate binding
        // classes, even though both start with article_.
        case  LAYOUT_ARTICLEITEM: {
          if ("layout/article_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item is invalid. Received: " + tag);
        }
        // Id 9, article_root_fragment. The tag must end with _0.
        case  LAYOUT_ARTICLEROOTFRAGMENT: {
          if ("layout/article_root_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.ArticleRootFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_root_fragment is invalid. Received: " + tag);
        }
        // Id 10, for R.layout.article_title; the tag layout/article_title_0 builds
        // ArticleTitleBindingImpl.
        case  LAYOUT_ARTICLETITLE: {
          if ("layout/article_title_0".equals(tag)) {
            return new ru.renrevia.databinding.ArticleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_title is invalid. Received: " + tag);
        }
        // Id 11, auth_activity, the first of four auth_ layouts, ids 11 to 14. Only the last two
        // of these have sw600dp variants.
        case  LAYOUT_AUTHACTIVITY: {
          if ("layout/auth_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.AuthActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
        }
        // Id 12, auth_agreement_fragment. It has a single tag, unlike its neighbours at 13 and 14.
        case  LAYOUT_AUTHAGREEMENTFRAGMENT: {
          if ("layout/auth_agreement_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AuthAgreementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_agreement_fragment is invalid. Received: " + tag);
        }
        // Id 13. Two tags are tried in turn. Because the strings differ, at most one test can
        // pass, and the order of the tests does not change the result.
        case  LAYOUT_AUTHPASSWORDFRAGMENT: {
          if ("layout/auth_password_fragment_0".equals(tag)) {
            // Root inflated from the default layout directory.
            return new ru.renrevia.databinding.AuthPasswordFragmentBindingImpl(component, view);
          }
          // Root inflated from the layout-sw600dp directory, which Android selects when the
          // smallest screen width is at least 600dp. It gets its own binding class,
          // AuthPasswordFragmentBindingSw600dpImpl.
          if ("layout-sw600dp/auth_password_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AuthPasswordFragmentBindingSw600dpImpl(component, view);
          }
          // Reached only when the tag matches neither directory, for example a tag from some other
          // qualifier directory.
          throw new IllegalArgumentException("The tag for auth_password_fragment is invalid. Received: " + tag);
        }
        // Id 14 mirrors id 13: the default and sw600dp roots of auth_phone_fragment get different
        // binding classes from the same layoutId.
        case  LAYOUT_AUTHPHONEFRAGMENT: {
          if ("layout/auth_phone_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AuthPhoneFragmentBindingImpl(component, view);
          }
          // Reached only when the first test failed. The tag then has to be the sw600dp one for
          // this layout to bind.
          if ("layout-sw600dp/auth_phone_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.AuthPhoneFragmentBindingSw600dpImpl(component, view);
          }
          // The message names only the resource, so it does not say which of the two accepted tags
          // was expected.
          throw new IllegalArgumentException("The tag for auth_phone_fragment is invalid. Received: " + tag);
        }
        // Id 15, auto_dest_filter_bottom_sheet_dialog, which has one of the longest tag strings in
        // the switch.
        case  LAYOUT_AUTODESTFILTERBOTTOMSHEETDIALOG: {
          if ("layout/auto_dest_filter_bottom_sheet_dialog_0".equals(tag)) {
            return new ru.renrevia.databinding.AutoDestFilterBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_dest_filter_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Id 16, auto_dest_review_bottom_sheet_dialog. Its tag differs from id 15's in only one
        // word, and exact equals keeps the two apart.
        case  LAYOUT_AUTODESTREVIEWBOTTOMSHEETDIALOG: {
          if ("layout/auto_dest_review_bottom_sheet_dialog_0".equals(tag)) {
            return new ru.renrevia.databinding.AutoDestReviewBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_dest_review_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Id 17, brand_about_fragment, the first of the seven brand_ layouts, ids 17 to 23.
        case  LAYOUT_BRANDABOUTFRAGMENT: {
          if ("layout/brand_about_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandAboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_about_fragment is invalid. Received: " + tag);
        }
        // Id 18. brand_details builds BrandDetailsBindingImpl.
        case  LAYOUT_BRANDDETAILS: {
          if ("layout/brand_details_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_details is invalid. Received: " + tag);
        }
        // Id 19. brand_horizontal_list and brand_horizontal_list_item (20) are separate. A list
        // tag on an item layout, or the reverse, throws.
        case  LAYOUT_BRANDHORIZONTALLIST: {
          if ("layout/brand_horizontal_list_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandHorizontalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDHORIZONTALLISTITEM: {
          if ("layout/brand_horizontal_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandHorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_horizontal_list_item is invalid. Received: " + tag);
        }
        // Id 21, brand_item, with its single exact tag.
        case  LAYOUT_BRANDITEM: {
          if ("layout/brand_item_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
        }
        // Id 22, brand_list_fragment.
        case  LAYOUT_BRANDLISTFRAGMENT: {
          if ("layout/brand_list_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_list_fragment is invalid. Received: " + tag);
        }
        // Id 23, brand_title, the last brand_ layout before the cart_ group.
        case  LAYOUT_BRANDTITLE: {
          if ("layout/brand_title_0".equals(tag)) {
            return new ru.renrevia.databinding.BrandTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_title is invalid. Received: " + tag);
        }
        // Id 24, the two-tag cart_banner_image, with default and sw600dp roots.
        case  LAYOUT_CARTBANNERIMAGE: {
          if ("layout/cart_banner_image_0".equals(tag)) {
            return new ru.renrevia.databinding.CartBannerImageBindingImpl(component, view);
          }
          // The sw600dp root of cart_banner_image gets CartBannerImageBindingSw600dpImpl.
          if ("layout-sw600dp/cart_banner_image_0".equals(tag)) {
            return new ru.renrevia.databinding.CartBannerImageBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_banner_image is invalid. Received: " + tag);
        }
        // Id 25, cart_checkout, the first single-tag cart_ layout after the banner.
        case  LAYOUT_CARTCHECKOUT: {
          if ("layout/cart_checkout_0".equals(tag)) {
            return new ru.renrevia.databinding.CartCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_checkout is invalid. Received: " + tag);
        }
        // Id 26. cart_empty and cart_error (27) are separate layouts with distinct tags and
        // binding classes.
        case  LAYOUT_CARTEMPTY: {
          if ("layout/cart_empty_0".equals(tag)) {
            return new ru.renrevia.databinding.CartEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTERROR: {
          if ("layout/cart_error_0".equals(tag)) {
            return new ru.renrevia.databinding.CartErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_error is invalid. Received: " + tag);
        }
        // Id 28, cart_pricing.
        case  LAYOUT_CARTPRICING: {
          if ("layout/cart_pricing_0".equals(tag)) {
            return new ru.renrevia.databinding.CartPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_pricing is invalid. Received: " + tag);
        }
        // Id 29, cart_promocode_item. The tag layout/cart_promocode_new_0 belongs to id 30 and is
        // rejected here.
        case  LAYOUT_CARTPROMOCODEITEM: {
          if ("layout/cart_promocode_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CartPromocodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_promocode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTPROMOCODENEW: {
          if ("layout/cart_promocode_new_0".equals(tag)) {
            return new ru.renrevia.databinding.CartPromocodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_promocode_new is invalid. Received: " + tag);
        }
        // Id 31, cart_purchased_item.
        case  LAYOUT_CARTPURCHASEDITEM: {
          if ("layout/cart_purchased_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CartPurchasedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_purchased_item is invalid. Received: " + tag);
        }
        // Id 32, cart_root, the id used in the trace on getDataBinder.
        case  LAYOUT_CARTROOT: {
          if ("layout/cart_root_0".equals(tag)) {
            return new ru.renrevia.databinding.CartRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_root is invalid. Received: " + tag);
        }
        // Id 33, cart_selection_controls.
        case  LAYOUT_CARTSELECTIONCONTROLS: {
          if ("layout/cart_selection_controls_0".equals(tag)) {
            return new ru.renrevia.databinding.CartSelectionControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_selection_controls is invalid. Received: " + tag);
        }
        // Id 34, cart_title_unavailable_item.
        case  LAYOUT_CARTTITLEUNAVAILABLEITEM: {
          if ("layout/cart_title_unavailable_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CartTitleUnavailableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_title_unavailable_item is invalid. Received: " + tag);
        }
        // Id 35, plain cart_vitamins. The tags layout/cart_vitamins_new_0 and
        // layout/cart_vitamins_old_0 fail here and belong to ids 36 and 37.
        case  LAYOUT_CARTVITAMINS: {
          if ("layout/cart_vitamins_0".equals(tag)) {
            return new ru.renrevia.databinding.CartVitaminsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_vitamins is invalid. Received: " + tag);
        }
        // Id 36, cart_vitamins_new, with its own CartVitaminsNewBindingImpl.
        case  LAYOUT_CARTVITAMINSNEW: {
          if ("layout/cart_vitamins_new_0".equals(tag)) {
            return new ru.renrevia.databinding.CartVitaminsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_vitamins_new is invalid. Received: " + tag);
        }
        // Id 37, cart_vitamins_old.
        case  LAYOUT_CARTVITAMINSOLD: {
          if ("layout/cart_vitamins_old_0".equals(tag)) {
            return new ru.renrevia.databinding.CartVitaminsOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_vitamins_old is invalid. Received: " + tag);
        }
        // Id 38, category_additional, the first of nine category_ layouts, ids 38 to 46.
        case  LAYOUT_CATEGORYADDITIONAL: {
          if ("layout/category_additional_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_additional is invalid. Received: " + tag);
        }
        // Id 39, category_banners_row_item.
        case  LAYOUT_CATEGORYBANNERSROWITEM: {
          if ("layout/category_banners_row_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryBannersRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_banners_row_item is invalid. Received: " + tag);
        }
        // Id 40, category_chip.
        case  LAYOUT_CATEGORYCHIP: {
          if ("layout/category_chip_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_chip is invalid. Received: " + tag);
        }
        // Id 41. category_item and category_item_simple (42) are separate; the simple tag does not
        // match here.
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMSIMPLE: {
          if ("layout/category_item_simple_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryItemSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_simple is invalid. Received: " + tag);
        }
        // Id 43, category_list_fragment.
        case  LAYOUT_CATEGORYLISTFRAGMENT: {
          if ("layout/category_list_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
        }
        // Id 44. category_minishop_item and category_minishops_row_item (45) differ by the plural
        // s and the row part.
        case  LAYOUT_CATEGORYMINISHOPITEM: {
          if ("layout/category_minishop_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryMinishopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_minishop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYMINISHOPSROWITEM: {
          if ("layout/category_minishops_row_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryMinishopsRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_minishops_row_item is invalid. Received: " + tag);
        }
        // Id 46, category_tab.
        case  LAYOUT_CATEGORYTAB: {
          if ("layout/category_tab_0".equals(tag)) {
            return new ru.renrevia.databinding.CategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_tab is invalid. Received: " + tag);
        }
        // Id 47, city_activity.
        case  LAYOUT_CITYACTIVITY: {
          if ("layout/city_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.CityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_activity is invalid. Received: " + tag);
        }
        // Id 48, city_by_location_item, which sorts before city_item (49) because 'b' sorts before
        // 'i'.
        case  LAYOUT_CITYBYLOCATIONITEM: {
          if ("layout/city_by_location_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CityByLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_by_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/city_item_0".equals(tag)) {
            return new ru.renrevia.databinding.CityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        // Id 50, edrug_info_activity.
        case  LAYOUT_EDRUGINFOACTIVITY: {
          if ("layout/edrug_info_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.EdrugInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edrug_info_activity is invalid. Received: " + tag);
        }
        // Id 51, enum_item.
        case  LAYOUT_ENUMITEM: {
          if ("layout/enum_item_0".equals(tag)) {
            return new ru.renrevia.databinding.EnumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enum_item is invalid. Received: " + tag);
        }
        // Id 52, error, whose tag layout/error_0 is the shortest one accepted anywhere in this
        // switch.
        case  LAYOUT_ERROR: {
          if ("layout/error_0".equals(tag)) {
            return new ru.renrevia.databinding.ErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
        }
        // Id 53, fav_and_wait_list_fragment. It is separate from favorites_fragment (54) and
        // wait_list_fragment (194).
        case  LAYOUT_FAVANDWAITLISTFRAGMENT: {
          if ("layout/fav_and_wait_list_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FavAndWaitListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fav_and_wait_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESFRAGMENT: {
          if ("layout/favorites_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FavoritesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
        }
        // Id 55, feedback_category_item, the first of nine feedback_ layouts from 55 to 63. Two
        // more feedback_item_ layouts sit at 196 and 197.
        case  LAYOUT_FEEDBACKCATEGORYITEM: {
          if ("layout/feedback_category_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_category_item is invalid. Received: " + tag);
        }
        // Id 56, feedback_dialog_fragment.
        case  LAYOUT_FEEDBACKDIALOGFRAGMENT: {
          if ("layout/feedback_dialog_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog_fragment is invalid. Received: " + tag);
        }
        // Id 57. The answer and own message items (58) have separate tags and separate binding
        // classes.
        case  LAYOUT_FEEDBACKDIALOGMESSAGEANSWERITEM: {
          if ("layout/feedback_dialog_message_answer_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackDialogMessageAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog_message_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDIALOGMESSAGEOWNITEM: {
          if ("layout/feedback_dialog_message_own_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackDialogMessageOwnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog_message_own_item is invalid. Received: " + tag);
        }
        // Id 59, feedback_fragment.
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        // Id 60, feedback_history_item.
        case  LAYOUT_FEEDBACKHISTORYITEM: {
          if ("layout/feedback_history_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLISTTITLEITEM: {
          if ("layout/feedback_list_title_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackListTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_list_title_item is invalid. Received: " + tag);
        }
        // Id 62, feedback_new_issue_fragment.
        case  LAYOUT_FEEDBACKNEWISSUEFRAGMENT: {
          if ("layout/feedback_new_issue_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackNewIssueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_new_issue_fragment is invalid. Received: " + tag);
        }
        // Id 63, feedback_success_fragment.
        case  LAYOUT_FEEDBACKSUCCESSFRAGMENT: {
          if ("layout/feedback_success_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_success_fragment is invalid. Received: " + tag);
        }
        // Id 64. The tag layout/filler_h_16_0 keeps the resource name's underscores, so it ends in
        // 16_0.
        case  LAYOUT_FILLERH16: {
          if ("layout/filler_h_16_0".equals(tag)) {
            return new ru.renrevia.databinding.FillerH16BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filler_h_16 is invalid. Received: " + tag);
        }
        // Id 65, filter_fragment.
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        // Id 66, filter_interval_fragment.
        case  LAYOUT_FILTERINTERVALFRAGMENT: {
          if ("layout/filter_interval_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FilterIntervalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_interval_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        // Id 68, filter_statistic_fragment.
        case  LAYOUT_FILTERSTATISTICFRAGMENT: {
          if ("layout/filter_statistic_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.FilterStatisticFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_statistic_fragment is invalid. Received: " + tag);
        }
        // Id 69, friend_item. The header (70) and title (71) items each need their own tag.
        case  LAYOUT_FRIENDITEM: {
          if ("layout/friend_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDLISTHEADERITEM: {
          if ("layout/friend_list_header_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FriendListHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_list_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDLISTTITLEITEM: {
          if ("layout/friend_list_title_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FriendListTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_list_title_item is invalid. Received: " + tag);
        }
        // Id 72, invite_friend_fragment.
        case  LAYOUT_INVITEFRIENDFRAGMENT: {
          if ("layout/invite_friend_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteFriendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_fragment is invalid. Received: " + tag);
        }
        // Id 73, invite_friend_respect_bottom_sheet_dialog.
        case  LAYOUT_INVITEFRIENDRESPECTBOTTOMSHEETDIALOG: {
          if ("layout/invite_friend_respect_bottom_sheet_dialog_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteFriendRespectBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_friend_respect_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Id 74, invite_list_content, the first of five invite_list_ layouts, ids 74 to 78.
        case  LAYOUT_INVITELISTCONTENT: {
          if ("layout/invite_list_content_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteListContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_list_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITELISTDENIED: {
          if ("layout/invite_list_denied_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteListDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_list_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITELISTITEM: {
          if ("layout/invite_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITELISTREQUEST: {
          if ("layout/invite_list_request_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteListRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_list_request is invalid. Received: " + tag);
        }
        // Id 78, invite_list_root.
        case  LAYOUT_INVITELISTROOT: {
          if ("layout/invite_list_root_0".equals(tag)) {
            return new ru.renrevia.databinding.InviteListRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_list_root is invalid. Received: " + tag);
        }
        // Id 79, item_feedback_order. This name starts with item_, unlike the feedback_ layouts.
        case  LAYOUT_ITEMFEEDBACKORDER: {
          if ("layout/item_feedback_order_0".equals(tag)) {
            return new ru.renrevia.databinding.ItemFeedbackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_order is invalid. Received: " + tag);
        }
        // Id 80, list_item_loading.
        case  LAYOUT_LISTITEMLOADING: {
          if ("layout/list_item_loading_0".equals(tag)) {
            return new ru.renrevia.databinding.ListItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
        }
        // Id 81, main_activity.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        // Id 82, minishop_fragment.
        case  LAYOUT_MINISHOPFRAGMENT: {
          if ("layout/minishop_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.MinishopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minishop_fragment is invalid. Received: " + tag);
        }
        // Id 83, new_order_address_selector, the first of ten new_order_ layouts, ids 83 to 92.
        case  LAYOUT_NEWORDERADDRESSSELECTOR: {
          if ("layout/new_order_address_selector_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderAddressSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_address_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERBONUS: {
          if ("layout/new_order_bonus_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERCALLBACK: {
          if ("layout/new_order_callback_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderCallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERCREATEDFRAGMENT: {
          if ("layout/new_order_created_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderCreatedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_created_fragment is invalid. Received: " + tag);
        }
        // Id 87. The footer, the header (88), the item (89) and the item footer (90) each need an
        // exact tag of their own.
        case  LAYOUT_NEWORDEREDRUGSFOOTER: {
          if ("layout/new_order_edrugs_footer_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderEdrugsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_edrugs_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDEREDRUGSHEADER: {
          if ("layout/new_order_edrugs_header_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderEdrugsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_edrugs_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDEREDRUGSITEM: {
          if ("layout/new_order_edrugs_item_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderEdrugsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_edrugs_item is invalid. Received: " + tag);
        }
        // Id 90. The tag layout/new_order_edrugs_item_0 belongs to id 89 and fails here.
        case  LAYOUT_NEWORDEREDRUGSITEMFOOTER: {
          if ("layout/new_order_edrugs_item_footer_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderEdrugsItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_edrugs_item_footer is invalid. Received: " + tag);
        }
        // Id 91, new_order_fragment.
        case  LAYOUT_NEWORDERFRAGMENT: {
          if ("layout/new_order_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERPRICING: {
          if ("layout/new_order_pricing_0".equals(tag)) {
            return new ru.renrevia.databinding.NewOrderPricingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_pricing is invalid. Received: " + tag);
        }
        // Id 93, new_product_item, which is not part of the new_order_ group.
        case  LAYOUT_NEWPRODUCTITEM: {
          if ("layout/new_product_item_0".equals(tag)) {
            return new ru.renrevia.databinding.NewProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_product_item is invalid. Received: " + tag);
        }
        // Id 94, onboarding_activity.
        case  LAYOUT_ONBOARDINGACTIVITY: {
          if ("layout/onboarding_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.OnboardingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGEDRUGACTIVITY: {
          if ("layout/onboarding_edrug_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.OnboardingEdrugActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_edrug_activity is invalid. Received: " + tag);
        }
        // Id 96. The first and second page fragments (97) differ only in one word of the tag.
        case  LAYOUT_ONBOARDINGEDRUGPAGEFIRSTFRAGMENT: {
          if ("layout/onboarding_edrug_page_first_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.OnboardingEdrugPageFirstFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_edrug_page_first_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGEDRUGPAGESECONDFRAGMENT: {
          if ("layout/onboarding_edrug_page_second_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.OnboardingEdrugPageSecondFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_edrug_page_second_fragment is invalid. Received: " + tag);
        }
        // Id 98, onboarding_page_fragment.
        case  LAYOUT_ONBOARDINGPAGEFRAGMENT: {
          if ("layout/onboarding_page_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.OnboardingPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_page_fragment is invalid. Received: " + tag);
        }
        // Id 99, order_active_item, the first of seventeen order_ layouts, ids 99 to 115.
        case  LAYOUT_ORDERACTIVEITEM: {
          if ("layout/order_active_item_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderActiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_active_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBOTTOM: {
          if ("layout/order_bottom_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_bottom is invalid. Received: " + tag);
        }
        // Id 101, order_delivery_activity.
        case  LAYOUT_ORDERDELIVERYACTIVITY: {
          if ("layout/order_delivery_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYLIST: {
          if ("layout/order_delivery_list_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYLISTITEM: {
          if ("layout/order_delivery_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_list_item is invalid. Received: " + tag);
        }
        // Id 104, order_delivery_map. The selected-item variant at 105 is a separate layout.
        case  LAYOUT_ORDERDELIVERYMAP: {
          if ("layout/order_delivery_map_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYMAPSELECTEDITEM: {
          if ("layout/order_delivery_map_selected_item_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryMapSelectedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_map_selected_item is invalid. Received: " + tag);
        }
        // Id 106, order_delivery_region. Its item layout at 107 needs the _item tag.
        case  LAYOUT_ORDERDELIVERYREGION: {
          if ("layout/order_delivery_region_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVERYREGIONITEM: {
          if ("layout/order_delivery_region_item_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDeliveryRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivery_region_item is invalid. Received: " + tag);
        }
        // Id 108, order_details_fragment.
        case  LAYOUT_ORDERDETAILSFRAGMENT: {
          if ("layout/order_details_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTFRAGMENT: {
          if ("layout/order_list_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
        }
        // Id 110, order_list_item.
        case  LAYOUT_ORDERLISTITEM: {
          if ("layout/order_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTTITLEITEM: {
          if ("layout/order_list_title_item_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderListTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_title_item is invalid. Received: " + tag);
        }
        // Id 112, order_pharmacy. The address layout at 113 has its own tag.
        case  LAYOUT_ORDERPHARMACY: {
          if ("layout/order_pharmacy_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderPharmacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPHARMACYADDRESS: {
          if ("layout/order_pharmacy_address_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderPharmacyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pharmacy_address is invalid. Received: " + tag);
        }
        // Id 114, order_receive_bottom_sheet_dialog.
        case  LAYOUT_ORDERRECEIVEBOTTOMSHEETDIALOG: {
          if ("layout/order_receive_bottom_sheet_dialog_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderReceiveBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_receive_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Id 115, the success dialog, whose tag adds success_ and builds a separate binding class.
        case  LAYOUT_ORDERRECEIVESUCCESSBOTTOMSHEETDIALOG: {
          if ("layout/order_receive_success_bottom_sheet_dialog_0".equals(tag)) {
            return new ru.renrevia.databinding.OrderReceiveSuccessBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_receive_success_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Id 116, pharmacy_map_activity.
        case  LAYOUT_PHARMACYMAPACTIVITY: {
          if ("layout/pharmacy_map_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.PharmacyMapActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_map_activity is invalid. Received: " + tag);
        }
        // Id 117, pharmacy_rate.
        case  LAYOUT_PHARMACYRATE: {
          if ("layout/pharmacy_rate_0".equals(tag)) {
            return new ru.renrevia.databinding.PharmacyRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_rate is invalid. Received: " + tag);
        }
        // Id 118, product_add_to_cart, the first of thirty-five product_ layouts, ids 118 to 152.
        case  LAYOUT_PRODUCTADDTOCART: {
          if ("layout/product_add_to_cart_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_add_to_cart is invalid. Received: " + tag);
        }
        // Id 119. product_alternatives_row and its _item variant (120) are distinct.
        case  LAYOUT_PRODUCTALTERNATIVESROW: {
          if ("layout/product_alternatives_row_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductAlternativesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_alternatives_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTALTERNATIVESROWITEM: {
          if ("layout/product_alternatives_row_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductAlternativesRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_alternatives_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTBRANDROW: {
          if ("layout/product_brand_row_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductBrandRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_brand_row is invalid. Received: " + tag);
        }
        // Id 122, product_cart_item.
        case  LAYOUT_PRODUCTCARTITEM: {
          if ("layout/product_cart_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_cart_item is invalid. Received: " + tag);
        }
        // Id 123. product_categories_row and product_category_item (124) differ in spelling, not
        // only in suffix.
        case  LAYOUT_PRODUCTCATEGORIESROW: {
          if ("layout/product_categories_row_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductCategoriesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_categories_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCATEGORYITEM: {
          if ("layout/product_category_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_category_item is invalid. Received: " + tag);
        }
        // Id 125, product_detail_card_item.
        case  LAYOUT_PRODUCTDETAILCARDITEM: {
          if ("layout/product_detail_card_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILCARDVARIANTITEM: {
          if ("layout/product_detail_card_variant_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailCardVariantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_card_variant_item is invalid. Received: " + tag);
        }
        // Id 127, product_detail_cards_list, which sorts after the card_variant_item at 126.
        case  LAYOUT_PRODUCTDETAILCARDSLIST: {
          if ("layout/product_detail_cards_list_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailCardsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_cards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILCHIPITEM: {
          if ("layout/product_detail_chip_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailChipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILCHIPSLIST: {
          if ("layout/product_detail_chips_list_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailChipsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_chips_list is invalid. Received: " + tag);
        }
        // Id 130, product_detail_common_properties_list.
        case  LAYOUT_PRODUCTDETAILCOMMONPROPERTIESLIST: {
          if ("layout/product_detail_common_properties_list_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailCommonPropertiesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_common_properties_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILSETGROUP: {
          if ("layout/product_detail_set_group_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailSetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_set_group is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILSETITEM: {
          if ("layout/product_detail_set_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailSetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_set_item is invalid. Received: " + tag);
        }
        // Id 133, product_detail_spinner_list.
        case  LAYOUT_PRODUCTDETAILSPINNERLIST: {
          if ("layout/product_detail_spinner_list_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductDetailSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_spinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTEXPANDABLEITEM: {
          if ("layout/product_expandable_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_expandable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTFAVORITEMARK: {
          if ("layout/product_favorite_mark_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductFavoriteMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_favorite_mark is invalid. Received: " + tag);
        }
        // Id 136, product_image_fragment.
        case  LAYOUT_PRODUCTIMAGEFRAGMENT: {
          if ("layout/product_image_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTPRESCRIPTIONALERT: {
          if ("layout/product_prescription_alert_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductPrescriptionAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_prescription_alert is invalid. Received: " + tag);
        }
        // Id 138. product_price and product_price_and_favorite_row (139) are separate.
        case  LAYOUT_PRODUCTPRICE: {
          if ("layout/product_price_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_price is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTPRICEANDFAVORITEROW: {
          if ("layout/product_price_and_favorite_row_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductPriceAndFavoriteRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_price_and_favorite_row is invalid. Received: " + tag);
        }
        // Id 140, product_review_details_fragment.
        case  LAYOUT_PRODUCTREVIEWDETAILSFRAGMENT: {
          if ("layout/product_review_details_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREVIEWFORBIDDENITEM: {
          if ("layout/product_review_forbidden_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewForbiddenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_forbidden_item is invalid. Received: " + tag);
        }
        // Id 142, product_review_item.
        case  LAYOUT_PRODUCTREVIEWITEM: {
          if ("layout/product_review_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREVIEWNEWFRAGMENT: {
          if ("layout/product_review_new_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREVIEWSTATISTICSITEM: {
          if ("layout/product_review_statistics_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREVIEWTITLEITEM: {
          if ("layout/product_review_title_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREVIEWWRITEBUTTONITEM: {
          if ("layout/product_review_write_button_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewWriteButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_review_write_button_item is invalid. Received: " + tag);
        }
        // Id 147, product_reviews_fragment, with a plural s after review.
        case  LAYOUT_PRODUCTREVIEWSFRAGMENT: {
          if ("layout/product_reviews_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductReviewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_reviews_fragment is invalid. Received: " + tag);
        }
        // Id 148, product_root.
        case  LAYOUT_PRODUCTROOT: {
          if ("layout/product_root_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_root is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSETHEADER: {
          if ("layout/product_set_header_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductSetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_set_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSPECIFICATIONSHEADER: {
          if ("layout/product_specifications_header_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductSpecificationsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_specifications_header is invalid. Received: " + tag);
        }
        // Id 151, product_specifications_item.
        case  LAYOUT_PRODUCTSPECIFICATIONSITEM: {
          if ("layout/product_specifications_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductSpecificationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_specifications_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTTITLE: {
          if ("layout/product_title_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_title is invalid. Received: " + tag);
        }
        // Id 153, products_fragment, placed after product_title by the sort order described at its
        // constant.
        case  LAYOUT_PRODUCTSFRAGMENT: {
          if ("layout/products_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.ProductsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_fragment is invalid. Received: " + tag);
        }
        // Id 154, prof_vitamins_history_item. It is separate from profile_vitamins_history at 162.
        case  LAYOUT_PROFVITAMINSHISTORYITEM: {
          if ("layout/prof_vitamins_history_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfVitaminsHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prof_vitamins_history_item is invalid. Received: " + tag);
        }
        // Id 155. The tag is layout/profile_aboutus_0, written as one word.
        case  LAYOUT_PROFILEABOUTUS: {
          if ("layout/profile_aboutus_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDIT: {
          if ("layout/profile_edit_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit is invalid. Received: " + tag);
        }
        // Id 157, profile_image_crop.
        case  LAYOUT_PROFILEIMAGECROP: {
          if ("layout/profile_image_crop_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEINTERFACECOLOR: {
          if ("layout/profile_interface_color_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileInterfaceColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_interface_color is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILENOTIFICATIONS: {
          if ("layout/profile_notifications_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_notifications is invalid. Received: " + tag);
        }
        // Id 160, profile_push_history. Its list item push_history_item sits at 165.
        case  LAYOUT_PROFILEPUSHHISTORY: {
          if ("layout/profile_push_history_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfilePushHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_push_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEROOT: {
          if ("layout/profile_root_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_root is invalid. Received: " + tag);
        }
        // Id 162, profile_vitamins_history.
        case  LAYOUT_PROFILEVITAMINSHISTORY: {
          if ("layout/profile_vitamins_history_0".equals(tag)) {
            return new ru.renrevia.databinding.ProfileVitaminsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vitamins_history is invalid. Received: " + tag);
        }
        // Id 163, progress. The tag layout/progress_transparent_0 belongs to 164.
        case  LAYOUT_PROGRESS: {
          if ("layout/progress_0".equals(tag)) {
            return new ru.renrevia.databinding.ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSTRANSPARENT: {
          if ("layout/progress_transparent_0".equals(tag)) {
            return new ru.renrevia.databinding.ProgressTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHHISTORYITEM: {
          if ("layout/push_history_item_0".equals(tag)) {
            return new ru.renrevia.databinding.PushHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_history_item is invalid. Received: " + tag);
        }
        // Id 166, reminder_edit.
        case  LAYOUT_REMINDEREDIT: {
          if ("layout/reminder_edit_0".equals(tag)) {
            return new ru.renrevia.databinding.ReminderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_edit is invalid. Received: " + tag);
        }
        // Id 167, reminder_edit_add_time.
        case  LAYOUT_REMINDEREDITADDTIME: {
          if ("layout/reminder_edit_add_time_0".equals(tag)) {
            return new ru.renrevia.databinding.ReminderEditAddTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_edit_add_time is invalid. Received: " + tag);
        }
        // Id 168, the only branch in this overload that builds its binding from an array rather
        // than from the view itself.
        case  LAYOUT_REMINDEREDITDAYS: {
          if ("layout/reminder_edit_days_0".equals(tag)) {
            // The single root is wrapped as new View[]{view}, giving an array of length 1. The
            // binding then receives the same shape that the View[] overload passes on.
            return new ru.renrevia.databinding.ReminderEditDaysBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reminder_edit_days is invalid. Received: " + tag);
        }
        // Id 169, reminder_edit_time.
        case  LAYOUT_REMINDEREDITTIME: {
          if ("layout/reminder_edit_time_0".equals(tag)) {
            return new ru.renrevia.databinding.ReminderEditTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_edit_time is invalid. Received: " + tag);
        }
        // Id 170, reminder_list. The empty (171) and item (172) layouts have separate tags.
        case  LAYOUT_REMINDERLIST: {
          if ("layout/reminder_list_0".equals(tag)) {
            return new ru.renrevia.databinding.ReminderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERLISTEMPTY: {
          if ("layout/reminder_list_empty_0".equals(tag)) {
            return new ru.renrevia.databinding.ReminderListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERLISTITEM: {
          if ("layout/reminder_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ReminderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_list_item is invalid. Received: " + tag);
        }
        // Id 173, review_auto_dest_item.
        case  LAYOUT_REVIEWAUTODESTITEM: {
          if ("layout/review_auto_dest_item_0".equals(tag)) {
            return new ru.renrevia.databinding.ReviewAutoDestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_auto_dest_item is invalid. Received: " + tag);
        }
        // Id 174, sales_fragment.
        case  LAYOUT_SALESFRAGMENT: {
          if ("layout/sales_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.SalesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESPROMOTIONITEM: {
          if ("layout/sales_promotion_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SalesPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_promotion_item is invalid. Received: " + tag);
        }
        // Id 176, sales_promotion_section.
        case  LAYOUT_SALESPROMOTIONSECTION: {
          if ("layout/sales_promotion_section_0".equals(tag)) {
            return new ru.renrevia.databinding.SalesPromotionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_promotion_section is invalid. Received: " + tag);
        }
        // Id 177, scanner_activity.
        case  LAYOUT_SCANNERACTIVITY: {
          if ("layout/scanner_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.ScannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanner_activity is invalid. Received: " + tag);
        }
        // Id 178. search_categories_row_item and search_category_item (179) differ in spelling and
        // in the row part.
        case  LAYOUT_SEARCHCATEGORIESROWITEM: {
          if ("layout/search_categories_row_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchCategoriesRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_categories_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCATEGORYITEM: {
          if ("layout/search_category_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERFRAGMENT: {
          if ("layout/search_filter_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_fragment is invalid. Received: " + tag);
        }
        // Id 181, search_fragment. The filter fragment at 180 has its own tag.
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        // Id 182, search_main.
        case  LAYOUT_SEARCHMAIN: {
          if ("layout/search_main_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSECTIONTITLEITEM: {
          if ("layout/search_section_title_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchSectionTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_section_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSORTANDFILTERITEM: {
          if ("layout/search_sort_and_filter_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchSortAndFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_sort_and_filter_item is invalid. Received: " + tag);
        }
        // Id 185, search_tag_chip. search_tags_section_item at 186 is separate.
        case  LAYOUT_SEARCHTAGCHIP: {
          if ("layout/search_tag_chip_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchTagChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_tag_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTAGSSECTIONITEM: {
          if ("layout/search_tags_section_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchTagsSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_tags_section_item is invalid. Received: " + tag);
        }
        // Id 187, search_text_list_item.
        case  LAYOUT_SEARCHTEXTLISTITEM: {
          if ("layout/search_text_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.SearchTextListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_text_list_item is invalid. Received: " + tag);
        }
        // Id 188, sort_brands_list_dialog_fragment.
        case  LAYOUT_SORTBRANDSLISTDIALOGFRAGMENT: {
          if ("layout/sort_brands_list_dialog_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.SortBrandsListDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_brands_list_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTFRAGMENT: {
          if ("layout/sort_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.SortFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_fragment is invalid. Received: " + tag);
        }
        // Id 190, title_item. It is separate from the many *_title_item layouts elsewhere in the
        // switch.
        case  LAYOUT_TITLEITEM: {
          if ("layout/title_item_0".equals(tag)) {
            return new ru.renrevia.databinding.TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        // Id 191, tracking.
        case  LAYOUT_TRACKING: {
          if ("layout/tracking_0".equals(tag)) {
            return new ru.renrevia.databinding.TrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking is invalid. Received: " + tag);
        }
        // Id 192, unauthorized_map_fragment.
        case  LAYOUT_UNAUTHORIZEDMAPFRAGMENT: {
          if ("layout/unauthorized_map_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.UnauthorizedMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unauthorized_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VITAMINSDIALOG: {
          if ("layout/vitamins_dialog_0".equals(tag)) {
            return new ru.renrevia.databinding.VitaminsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vitamins_dialog is invalid. Received: " + tag);
        }
        // Id 194, wait_list_fragment.
        case  LAYOUT_WAITLISTFRAGMENT: {
          if ("layout/wait_list_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.WaitListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wait_list_fragment is invalid. Received: " + tag);
        }
        // Id 195, web_view_fragment.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
        // Id 196, feedback_item_add_file.
        case  LAYOUT_FEEDBACKITEMADDFILE: {
          if ("layout/feedback_item_add_file_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackItemAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item_add_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKITEMDIALOGFILE: {
          if ("layout/feedback_item_dialog_file_0".equals(tag)) {
            return new ru.renrevia.databinding.FeedbackItemDialogFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_item_dialog_file is invalid. Received: " + tag);
        }
        // Id 198, filial_item.
        case  LAYOUT_FILIALITEM: {
          if ("layout/filial_item_0".equals(tag)) {
            return new ru.renrevia.databinding.FilialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filial_item is invalid. Received: " + tag);
        }
        // Id 199, html_company_details_item, the first of five html_ layouts, ids 199 to 203.
        case  LAYOUT_HTMLCOMPANYDETAILSITEM: {
          if ("layout/html_company_details_item_0".equals(tag)) {
            return new ru.renrevia.databinding.HtmlCompanyDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_company_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLHORIZONTALLINEITEM: {
          if ("layout/html_horizontal_line_item_0".equals(tag)) {
            return new ru.renrevia.databinding.HtmlHorizontalLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_horizontal_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLIMAGEITEM: {
          if ("layout/html_image_item_0".equals(tag)) {
            return new ru.renrevia.databinding.HtmlImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLORDEREDLISTITEM: {
          if ("layout/html_ordered_list_item_0".equals(tag)) {
            return new ru.renrevia.databinding.HtmlOrderedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_ordered_list_item is invalid. Received: " + tag);
        }
        // Id 203, html_parsed_fragment.
        case  LAYOUT_HTMLPARSEDFRAGMENT: {
          if ("layout/html_parsed_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.HtmlParsedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_parsed_fragment is invalid. Received: " + tag);
        }
        // Id 204, info_item_details, the first of eight info_item_ layouts, ids 204 to 211.
        case  LAYOUT_INFOITEMDETAILS: {
          if ("layout/info_item_details_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMTEXT18SP: {
          if ("layout/info_item_text_18sp_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemText18spBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_text_18sp is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMTEXTWITHICON16SP: {
          if ("layout/info_item_text_with_icon_16sp_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemTextWithIcon16spBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_text_with_icon_16sp is invalid. Received: " + tag);
        }
        // Id 207. The title layouts at 16sp, 20sp, 24sp and 34sp each need an exact tag, so a 20sp
        // tag on this layout throws.
        case  LAYOUT_INFOITEMTITLE16SP: {
          if ("layout/info_item_title_16sp_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemTitle16spBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_title_16sp is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMTITLE20SP: {
          if ("layout/info_item_title_20sp_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemTitle20spBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_title_20sp is invalid. Received: " + tag);
        }
        // Id 209. The _expanding variant of the 20sp title is a separate layout from the plain one
        // at 208.
        case  LAYOUT_INFOITEMTITLE20SPEXPANDING: {
          if ("layout/info_item_title_20sp_expanding_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemTitle20spExpandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_title_20sp_expanding is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMTITLE24SP: {
          if ("layout/info_item_title_24sp_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemTitle24spBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_title_24sp is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMTITLE34SP: {
          if ("layout/info_item_title_34sp_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoItemTitle34spBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_title_34sp is invalid. Received: " + tag);
        }
        // Id 212, info_simple_activity.
        case  LAYOUT_INFOSIMPLEACTIVITY: {
          if ("layout/info_simple_activity_0".equals(tag)) {
            return new ru.renrevia.databinding.InfoSimpleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_simple_activity is invalid. Received: " + tag);
        }
        // Id 213, loyalty_info_fragment, the highest id.
        case  LAYOUT_LOYALTYINFOFRAGMENT: {
          if ("layout/loyalty_info_fragment_0".equals(tag)) {
            return new ru.renrevia.databinding.LoyaltyInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unregistered, since every registered case either returns or
    // throws. A null result here is the method's signal that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Builds a binding from several root views that share one layoutId. Example: views of length 2,
   * with views[0] tagged layout/reminder_edit_days_0 and layoutId R.layout.reminder_edit_days
   * (168), returns a new ReminderEditDaysBindingImpl. The same call with R.layout.cart_root (32)
   * passes the tag check if views[0] has any tag, finds no branch, and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, which also keeps the views[0] access
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, giving 0 for unregistered ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts return null without any element of views being read.
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag, and tags on the other elements are not examined. A null
      // element at index 0 throws NullPointerException.
      final Object tag = views[0].getTag();
      // Checked for every registered layout before the switch. A tagless views[0] therefore throws
      // even for the 212 layouts that this switch has no branch for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The only branch is id 168. Any other registered constant leaves the switch and reaches
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_REMINDEREDITDAYS: {
          if ("layout/reminder_edit_days_0".equals(tag)) {
            // The array is passed on as received, so the binding sees the caller's array,
            // including any views after index 0.
            return new ru.renrevia.databinding.ReminderEditDaysBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reminder_edit_days is invalid. Received: " + tag);
        }
      }
    }
    // Covers null or empty arrays, unregistered layouts, and registered layouts other than
    // reminder_edit_days.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout value, through
   * InnerLayoutIdLookup.sKeys. Both directory variants resolve to one id:
   * layout/cart_banner_image_0 and layout-sw600dp/cart_banner_image_0 each return
   * R.layout.cart_banner_image. Unknown tags and null return 0, the same value that the
   * getDataBinder overloads treat as unregistered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means such calls never load InnerLayoutIdLookup. Its static
    // block runs on the first call with a non-null tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for tags never put, including ones that differ only in case or
    // suffix, such as layout/cart_root_1.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come first, because the conditional unboxes tmpVal to int, and unboxing
    // a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for an id in InnerBrLookup; for example, 7 gives step and
   * 0 gives _all. Ids outside 0 to 9, negative ones included, return null, because SparseArray.get
   * yields null for a missing key and the value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block, so the ten names are put
    // before this get reads them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports one further mapper, a DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. Each call returns a new list holding a new
   * instance, and the list's initial capacity of 1 matches the single element it holds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table, which only convertBrIdToString reads in this class. As a nested
   * static class, it is initialized on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the contiguous ids 0 to 9, one per entry, so the initial capacity of 10 holds every
     * entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 names _all. Ids 1 to 9 follow the remaining names in alphabetical order, so inserting
      // a name in the middle would shift the ids of every name after it.
      sKeys.put(0, "_all");
      // isVisible at 1 and visibility at 8 are distinct names with distinct ids; converting one
      // never yields the other.
      sKeys.put(1, "isVisible");
      sKeys.put(2, "lf");
      sKeys.put(3, "lifeOwner");
      // onAgreementRequest (4) sorts before onSmsRequest (5) because 'A' comes before 'S'.
      sKeys.put(4, "onAgreementRequest");
      sKeys.put(5, "onSmsRequest");
      sKeys.put(6, "owner");
      sKeys.put(7, "step");
      sKeys.put(8, "visibility");
      // 9 is the highest id, so convertBrIdToString(10) returns null.
      sKeys.put(9, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map, which only getLayoutId reads in this class. Loading is deferred
   * until first access to sKeys, so nothing in this class builds the map until getLayoutId
   * receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 216 equals the number of entries below: 213 layouts plus 3 extra sw600dp tags, for
     * auth_password_fragment, auth_phone_fragment and cart_banner_image.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(216);

    static {
      // Keys are the exact tag strings that the switch branches compare against, and values are
      // R.layout values. A tag found here can therefore be passed back to getDataBinder as
      // layoutId for the same view.
      sKeys.put("layout/action_item_0", R.layout.action_item);
      sKeys.put("layout/action_list_0", R.layout.action_list);
      sKeys.put("layout/all_actions_fragment_0", R.layout.all_actions_fragment);
      sKeys.put("layout/all_articles_fragment_0", R.layout.all_articles_fragment);
      sKeys.put("layout/analogs_fragment_0", R.layout.analogs_fragment);
      // The tag layout/renrevia_fragment_0 resolves to R.layout.renrevia_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to id 6.
      sKeys.put("layout/renrevia_fragment_0", R.layout.renrevia_fragment);
      sKeys.put("layout/article_brand_0", R.layout.article_brand);
      sKeys.put("layout/article_item_0", R.layout.article_item);
      sKeys.put("layout/article_root_fragment_0", R.layout.article_root_fragment);
      sKeys.put("layout/article_title_0", R.layout.article_title);
      sKeys.put("layout/auth_activity_0", R.layout.auth_activity);
      sKeys.put("layout/auth_agreement_fragment_0", R.layout.auth_agreement_fragment);
      sKeys.put("layout/auth_password_fragment_0", R.layout.auth_password_fragment);
      // A second key for the same layout: both tags map to R.layout.auth_password_fragment. The
      // map is therefore many-to-one and cannot be inverted to recover a single tag.
      sKeys.put("layout-sw600dp/auth_password_fragment_0", R.layout.auth_password_fragment);
      sKeys.put("layout/auth_phone_fragment_0", R.layout.auth_phone_fragment);
      // Same pattern for auth_phone_fragment. getLayoutId returns one value, and getDataBinder
      // later picks the binding class from the tag itself.
      sKeys.put("layout-sw600dp/auth_phone_fragment_0", R.layout.auth_phone_fragment);
      sKeys.put("layout/auto_dest_filter_bottom_sheet_dialog_0", R.layout.auto_dest_filter_bottom_sheet_dialog);
      sKeys.put("layout/auto_dest_review_bottom_sheet_dialog_0", R.layout.auto_dest_review_bottom_sheet_dialog);
      sKeys.put("layout/brand_about_fragment_0", R.layout.brand_about_fragment);
      sKeys.put("layout/brand_details_0", R.layout.brand_details);
      sKeys.put("layout/brand_horizontal_list_0", R.layout.brand_horizontal_list);
      sKeys.put("layout/brand_horizontal_list_item_0", R.layout.brand_horizontal_list_item);
      sKeys.put("layout/brand_item_0", R.layout.brand_item);
      sKeys.put("layout/brand_list_fragment_0", R.layout.brand_list_fragment);
      sKeys.put("layout/brand_title_0", R.layout.brand_title);
      sKeys.put("layout/cart_banner_image_0", R.layout.cart_banner_image);
      // The third and last sw600dp key. It brings the map to 216 entries, three more than the 213
      // layouts.
      sKeys.put("layout-sw600dp/cart_banner_image_0", R.layout.cart_banner_image);
      sKeys.put("layout/cart_checkout_0", R.layout.cart_checkout);
      sKeys.put("layout/cart_empty_0", R.layout.cart_empty);
      sKeys.put("layout/cart_error_0", R.layout.cart_error);
      sKeys.put("layout/cart_pricing_0", R.layout.cart_pricing);
      sKeys.put("layout/cart_promocode_item_0", R.layout.cart_promocode_item);
      sKeys.put("layout/cart_promocode_new_0", R.layout.cart_promocode_new);
      sKeys.put("layout/cart_purchased_item_0", R.layout.cart_purchased_item);
      sKeys.put("layout/cart_root_0", R.layout.cart_root);
      sKeys.put("layout/cart_selection_controls_0", R.layout.cart_selection_controls);
      sKeys.put("layout/cart_title_unavailable_item_0", R.layout.cart_title_unavailable_item);
      sKeys.put("layout/cart_vitamins_0", R.layout.cart_vitamins);
      sKeys.put("layout/cart_vitamins_new_0", R.layout.cart_vitamins_new);
      sKeys.put("layout/cart_vitamins_old_0", R.layout.cart_vitamins_old);
      sKeys.put("layout/category_additional_0", R.layout.category_additional);
      sKeys.put("layout/category_banners_row_item_0", R.layout.category_banners_row_item);
      sKeys.put("layout/category_chip_0", R.layout.category_chip);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout/category_item_simple_0", R.layout.category_item_simple);
      sKeys.put("layout/category_list_fragment_0", R.layout.category_list_fragment);
      sKeys.put("layout/category_minishop_item_0", R.layout.category_minishop_item);
      sKeys.put("layout/category_minishops_row_item_0", R.layout.category_minishops_row_item);
      sKeys.put("layout/category_tab_0", R.layout.category_tab);
      sKeys.put("layout/city_activity_0", R.layout.city_activity);
      sKeys.put("layout/city_by_location_item_0", R.layout.city_by_location_item);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/edrug_info_activity_0", R.layout.edrug_info_activity);
      sKeys.put("layout/enum_item_0", R.layout.enum_item);
      // The short tag layout/error_0 maps to R.layout.error.
      sKeys.put("layout/error_0", R.layout.error);
      sKeys.put("layout/fav_and_wait_list_fragment_0", R.layout.fav_and_wait_list_fragment);
      sKeys.put("layout/favorites_fragment_0", R.layout.favorites_fragment);
      sKeys.put("layout/feedback_category_item_0", R.layout.feedback_category_item);
      sKeys.put("layout/feedback_dialog_fragment_0", R.layout.feedback_dialog_fragment);
      sKeys.put("layout/feedback_dialog_message_answer_item_0", R.layout.feedback_dialog_message_answer_item);
      sKeys.put("layout/feedback_dialog_message_own_item_0", R.layout.feedback_dialog_message_own_item);
      sKeys.put("layout/feedback_fragment_0", R.layout.feedback_fragment);
      sKeys.put("layout/feedback_history_item_0", R.layout.feedback_history_item);
      sKeys.put("layout/feedback_list_title_item_0", R.layout.feedback_list_title_item);
      sKeys.put("layout/feedback_new_issue_fragment_0", R.layout.feedback_new_issue_fragment);
      sKeys.put("layout/feedback_success_fragment_0", R.layout.feedback_success_fragment);
      // The tag keeps the underscores of filler_h_16 before the _0 suffix.
      sKeys.put("layout/filler_h_16_0", R.layout.filler_h_16);
      sKeys.put("layout/filter_fragment_0", R.layout.filter_fragment);
      sKeys.put("layout/filter_interval_fragment_0", R.layout.filter_interval_fragment);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/filter_statistic_fragment_0", R.layout.filter_statistic_fragment);
      sKeys.put("layout/friend_item_0", R.layout.friend_item);
      sKeys.put("layout/friend_list_header_item_0", R.layout.friend_list_header_item);
      sKeys.put("layout/friend_list_title_item_0", R.layout.friend_list_title_item);
      sKeys.put("layout/invite_friend_fragment_0", R.layout.invite_friend_fragment);
      sKeys.put("layout/invite_friend_respect_bottom_sheet_dialog_0", R.layout.invite_friend_respect_bottom_sheet_dialog);
      sKeys.put("layout/invite_list_content_0", R.layout.invite_list_content);
      sKeys.put("layout/invite_list_denied_0", R.layout.invite_list_denied);
      sKeys.put("layout/invite_list_item_0", R.layout.invite_list_item);
      sKeys.put("layout/invite_list_request_0", R.layout.invite_list_request);
      sKeys.put("layout/invite_list_root_0", R.layout.invite_list_root);
      sKeys.put("layout/item_feedback_order_0", R.layout.item_feedback_order);
      sKeys.put("layout/list_item_loading_0", R.layout.list_item_loading);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/minishop_fragment_0", R.layout.minishop_fragment);
      sKeys.put("layout/new_order_address_selector_0", R.layout.new_order_address_selector);
      sKeys.put("layout/new_order_bonus_0", R.layout.new_order_bonus);
      sKeys.put("layout/new_order_callback_0", R.layout.new_order_callback);
      sKeys.put("layout/new_order_created_fragment_0", R.layout.new_order_created_fragment);
      sKeys.put("layout/new_order_edrugs_footer_0", R.layout.new_order_edrugs_footer);
      sKeys.put("layout/new_order_edrugs_header_0", R.layout.new_order_edrugs_header);
      sKeys.put("layout/new_order_edrugs_item_0", R.layout.new_order_edrugs_item);
      sKeys.put("layout/new_order_edrugs_item_footer_0", R.layout.new_order_edrugs_item_footer);
      sKeys.put("layout/new_order_fragment_0", R.layout.new_order_fragment);
      sKeys.put("layout/new_order_pricing_0", R.layout.new_order_pricing);
      sKeys.put("layout/new_product_item_0", R.layout.new_product_item);
      sKeys.put("layout/onboarding_activity_0", R.layout.onboarding_activity);
      sKeys.put("layout/onboarding_edrug_activity_0", R.layout.onboarding_edrug_activity);
      sKeys.put("layout/onboarding_edrug_page_first_fragment_0", R.layout.onboarding_edrug_page_first_fragment);
      sKeys.put("layout/onboarding_edrug_page_second_fragment_0", R.layout.onboarding_edrug_page_second_fragment);
      sKeys.put("layout/onboarding_page_fragment_0", R.layout.onboarding_page_fragment);
      sKeys.put("layout/order_active_item_0", R.layout.order_active_item);
      sKeys.put("layout/order_bottom_0", R.layout.order_bottom);
      sKeys.put("layout/order_delivery_activity_0", R.layout.order_delivery_activity);
      sKeys.put("layout/order_delivery_list_0", R.layout.order_delivery_list);
      sKeys.put("layout/order_delivery_list_item_0", R.layout.order_delivery_list_item);
      sKeys.put("layout/order_delivery_map_0", R.layout.order_delivery_map);
      sKeys.put("layout/order_delivery_map_selected_item_0", R.layout.order_delivery_map_selected_item);
      sKeys.put("layout/order_delivery_region_0", R.layout.order_delivery_region);
      sKeys.put("layout/order_delivery_region_item_0", R.layout.order_delivery_region_item);
      sKeys.put("layout/order_details_fragment_0", R.layout.order_details_fragment);
      sKeys.put("layout/order_list_fragment_0", R.layout.order_list_fragment);
      sKeys.put("layout/order_list_item_0", R.layout.order_list_item);
      sKeys.put("layout/order_list_title_item_0", R.layout.order_list_title_item);
      sKeys.put("layout/order_pharmacy_0", R.layout.order_pharmacy);
      sKeys.put("layout/order_pharmacy_address_0", R.layout.order_pharmacy_address);
      sKeys.put("layout/order_receive_bottom_sheet_dialog_0", R.layout.order_receive_bottom_sheet_dialog);
      sKeys.put("layout/order_receive_success_bottom_sheet_dialog_0", R.layout.order_receive_success_bottom_sheet_dialog);
      sKeys.put("layout/pharmacy_map_activity_0", R.layout.pharmacy_map_activity);
      sKeys.put("layout/pharmacy_rate_0", R.layout.pharmacy_rate);
      sKeys.put("layout/product_add_to_cart_0", R.layout.product_add_to_cart);
      sKeys.put("layout/product_alternatives_row_0", R.layout.product_alternatives_row);
      sKeys.put("layout/product_alternatives_row_item_0", R.layout.product_alternatives_row_item);
      sKeys.put("layout/product_brand_row_0", R.layout.product_brand_row);
      sKeys.put("layout/product_cart_item_0", R.layout.product_cart_item);
      sKeys.put("layout/product_categories_row_0", R.layout.product_categories_row);
      sKeys.put("layout/product_category_item_0", R.layout.product_category_item);
      sKeys.put("layout/product_detail_card_item_0", R.layout.product_detail_card_item);
      sKeys.put("layout/product_detail_card_variant_item_0", R.layout.product_detail_card_variant_item);
      sKeys.put("layout/product_detail_cards_list_0", R.layout.product_detail_cards_list);
      sKeys.put("layout/product_detail_chip_item_0", R.layout.product_detail_chip_item);
      sKeys.put("layout/product_detail_chips_list_0", R.layout.product_detail_chips_list);
      sKeys.put("layout/product_detail_common_properties_list_0", R.layout.product_detail_common_properties_list);
      sKeys.put("layout/product_detail_set_group_0", R.layout.product_detail_set_group);
      sKeys.put("layout/product_detail_set_item_0", R.layout.product_detail_set_item);
      sKeys.put("layout/product_detail_spinner_list_0", R.layout.product_detail_spinner_list);
      sKeys.put("layout/product_expandable_item_0", R.layout.product_expandable_item);
      sKeys.put("layout/product_favorite_mark_0", R.layout.product_favorite_mark);
      sKeys.put("layout/product_image_fragment_0", R.layout.product_image_fragment);
      sKeys.put("layout/product_prescription_alert_0", R.layout.product_prescription_alert);
      sKeys.put("layout/product_price_0", R.layout.product_price);
      sKeys.put("layout/product_price_and_favorite_row_0", R.layout.product_price_and_favorite_row);
      sKeys.put("layout/product_review_details_fragment_0", R.layout.product_review_details_fragment);
      sKeys.put("layout/product_review_forbidden_item_0", R.layout.product_review_forbidden_item);
      sKeys.put("layout/product_review_item_0", R.layout.product_review_item);
      sKeys.put("layout/product_review_new_fragment_0", R.layout.product_review_new_fragment);
      sKeys.put("layout/product_review_statistics_item_0", R.layout.product_review_statistics_item);
      sKeys.put("layout/product_review_title_item_0", R.layout.product_review_title_item);
      sKeys.put("layout/product_review_write_button_item_0", R.layout.product_review_write_button_item);
      sKeys.put("layout/product_reviews_fragment_0", R.layout.product_reviews_fragment);
      sKeys.put("layout/product_root_0", R.layout.product_root);
      sKeys.put("layout/product_set_header_0", R.layout.product_set_header);
      sKeys.put("layout/product_specifications_header_0", R.layout.product_specifications_header);
      sKeys.put("layout/product_specifications_item_0", R.layout.product_specifications_item);
      sKeys.put("layout/product_title_0", R.layout.product_title);
      sKeys.put("layout/products_fragment_0", R.layout.products_fragment);
      sKeys.put("layout/prof_vitamins_history_item_0", R.layout.prof_vitamins_history_item);
      sKeys.put("layout/profile_aboutus_0", R.layout.profile_aboutus);
      sKeys.put("layout/profile_edit_0", R.layout.profile_edit);
      sKeys.put("layout/profile_image_crop_0", R.layout.profile_image_crop);
      sKeys.put("layout/profile_interface_color_0", R.layout.profile_interface_color);
      sKeys.put("layout/profile_notifications_0", R.layout.profile_notifications);
      sKeys.put("layout/profile_push_history_0", R.layout.profile_push_history);
      sKeys.put("layout/profile_root_0", R.layout.profile_root);
      sKeys.put("layout/profile_vitamins_history_0", R.layout.profile_vitamins_history);
      sKeys.put("layout/progress_0", R.layout.progress);
      sKeys.put("layout/progress_transparent_0", R.layout.progress_transparent);
      sKeys.put("layout/push_history_item_0", R.layout.push_history_item);
      sKeys.put("layout/reminder_edit_0", R.layout.reminder_edit);
      sKeys.put("layout/reminder_edit_add_time_0", R.layout.reminder_edit_add_time);
      // One tag serves both getDataBinder overloads. getLayoutId does not tell whether a layout
      // needs the View[] form.
      sKeys.put("layout/reminder_edit_days_0", R.layout.reminder_edit_days);
      sKeys.put("layout/reminder_edit_time_0", R.layout.reminder_edit_time);
      sKeys.put("layout/reminder_list_0", R.layout.reminder_list);
      sKeys.put("layout/reminder_list_empty_0", R.layout.reminder_list_empty);
      sKeys.put("layout/reminder_list_item_0", R.layout.reminder_list_item);
      sKeys.put("layout/review_auto_dest_item_0", R.layout.review_auto_dest_item);
      sKeys.put("layout/sales_fragment_0", R.layout.sales_fragment);
      sKeys.put("layout/sales_promotion_item_0", R.layout.sales_promotion_item);
      sKeys.put("layout/sales_promotion_section_0", R.layout.sales_promotion_section);
      sKeys.put("layout/scanner_activity_0", R.layout.scanner_activity);
      sKeys.put("layout/search_categories_row_item_0", R.layout.search_categories_row_item);
      sKeys.put("layout/search_category_item_0", R.layout.search_category_item);
      sKeys.put("layout/search_filter_fragment_0", R.layout.search_filter_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_main_0", R.layout.search_main);
      sKeys.put("layout/search_section_title_item_0", R.layout.search_section_title_item);
      sKeys.put("layout/search_sort_and_filter_item_0", R.layout.search_sort_and_filter_item);
      sKeys.put("layout/search_tag_chip_0", R.layout.search_tag_chip);
      sKeys.put("layout/search_tags_section_item_0", R.layout.search_tags_section_item);
      sKeys.put("layout/search_text_list_item_0", R.layout.search_text_list_item);
      sKeys.put("layout/sort_brands_list_dialog_fragment_0", R.layout.sort_brands_list_dialog_fragment);
      sKeys.put("layout/sort_fragment_0", R.layout.sort_fragment);
      sKeys.put("layout/title_item_0", R.layout.title_item);
      sKeys.put("layout/tracking_0", R.layout.tracking);
      sKeys.put("layout/unauthorized_map_fragment_0", R.layout.unauthorized_map_fragment);
      sKeys.put("layout/vitamins_dialog_0", R.layout.vitamins_dialog);
      sKeys.put("layout/wait_list_fragment_0", R.layout.wait_list_fragment);
      // The last key in resource-name order. HashMap ignores insertion order, so the order of the
      // puts below does not change any lookup.
      sKeys.put("layout/web_view_fragment_0", R.layout.web_view_fragment);
      sKeys.put("layout/feedback_item_add_file_0", R.layout.feedback_item_add_file);
      sKeys.put("layout/feedback_item_dialog_file_0", R.layout.feedback_item_dialog_file);
      sKeys.put("layout/filial_item_0", R.layout.filial_item);
      sKeys.put("layout/html_company_details_item_0", R.layout.html_company_details_item);
      sKeys.put("layout/html_horizontal_line_item_0", R.layout.html_horizontal_line_item);
      sKeys.put("layout/html_image_item_0", R.layout.html_image_item);
      sKeys.put("layout/html_ordered_list_item_0", R.layout.html_ordered_list_item);
      sKeys.put("layout/html_parsed_fragment_0", R.layout.html_parsed_fragment);
      sKeys.put("layout/info_item_details_0", R.layout.info_item_details);
      sKeys.put("layout/info_item_text_18sp_0", R.layout.info_item_text_18sp);
      sKeys.put("layout/info_item_text_with_icon_16sp_0", R.layout.info_item_text_with_icon_16sp);
      sKeys.put("layout/info_item_title_16sp_0", R.layout.info_item_title_16sp);
      sKeys.put("layout/info_item_title_20sp_0", R.layout.info_item_title_20sp);
      sKeys.put("layout/info_item_title_20sp_expanding_0", R.layout.info_item_title_20sp_expanding);
      sKeys.put("layout/info_item_title_24sp_0", R.layout.info_item_title_24sp);
      sKeys.put("layout/info_item_title_34sp_0", R.layout.info_item_title_34sp);
      sKeys.put("layout/info_simple_activity_0", R.layout.info_simple_activity);
      // Last of 216 entries. A tag accepted by a switch branch but missing here makes getLayoutId
      // return 0 for it, while getDataBinder still builds a binding when given the R.layout value
      // directly.
      sKeys.put("layout/loyalty_info_fragment_0", R.layout.loyalty_info_fragment);
    }
  }
}
