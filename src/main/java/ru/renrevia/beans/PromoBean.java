/*
 * Response envelope whose data wraps one promo code with its id, code text, start and end date
 * strings, a disposable flag, a discount card type and a card with a whole-number percent.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class PromoBean extends BaseRenreviaBean<PromoBean.PromoCodeBean> implements Serializable
{
	public static class PromoCodeBean implements Serializable 
	{
		 public CodeBean promoCode;		
	}
	public static class CodeBean implements Serializable
	{
		public int id;
	    public String code;
	    public String discountCardType;
	    public DiscountCardBean discountCard;
	    public String startDate;
	    public String endDate;
        public boolean disposable;
	}
	public static class DiscountCardBean implements Serializable
	{
		public int id;
		public String name;
		public int discountPercent;		
	}	
}
