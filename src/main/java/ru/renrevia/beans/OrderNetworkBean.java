/*
 * Response envelope whose data is one order, described by id, number, date, price and status
 * strings, the pharmacy's phone and address flattened in as strings, an integer-to-integer item
 * map and a list of product-and-count pairs.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class OrderNetworkBean extends BaseRenreviaBean<OrderNetworkBean.OrderBean> implements Serializable
{
	public static class OrderBean implements Serializable
	{
		public String orderId;

		public String orderNumber;

		public String orderDate;

		public String orderPrice;

		public String orderStatus;

		public String pharmacyPhone;
		
		public String pharmacyAddress;

		public Map<Integer, Integer> orderItems;

		public ArrayList<OrderProductBean> orderProducts;
	}

	public class OrderProductBean implements Serializable
	{
		public ProductNetworkBean.ProductBean data;

		public int count;
	}
}
