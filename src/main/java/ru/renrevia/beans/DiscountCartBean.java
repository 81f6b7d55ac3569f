/*
 * Response envelope whose data names a discount card type and holds the card itself, with its id,
 * name and whole-number discount percent.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class DiscountCartBean extends BaseRenreviaBean<DiscountCartBean.DiscountBean> implements Serializable 
{
	public static class DiscountBean implements Serializable
	{
		public String discountCardType;
		public DiscountCardBean discountCard;		
	}
	public static class DiscountCardBean implements Serializable 
	{
		public int id;
		public String name;
		public int discountPercent;		
	}
}
