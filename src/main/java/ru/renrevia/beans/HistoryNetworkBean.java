/*
 * Response envelope whose data is a list of past orders, each carrying status, sum and dates as
 * strings, its pharmacy, a cancel request and its goods.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class HistoryNetworkBean extends BaseRenreviaBean<ArrayList<HistoryNetworkBean.OrderBean>> implements Serializable
{
	public static class OrderBean implements Serializable
	{
		public String id;
		public String date;
		public String statusChangedAt;
		public String sum;
		public String number;
		public String status;
		public boolean canNotBeCanceled;
		public OrderCancelRequest cancelRequest;
		public PharmacyNetworkBean.PharmacyBean pharmacy;
		/**
		 * Both collections are created empty, so an OrderBean made with new has non-null items and
		 * products until something replaces them.
		 */
		public HashMap<String, Integer> items = new HashMap<String, Integer>();
		public ArrayList<OrderProductBean> products = new ArrayList<OrderProductBean>();
	}

	public class OrderProductBean implements Serializable
	{
		public ProductNetworkBean.ProductBean data;
		public float price;
		public int count;
	}

	public class OrderCancelRequest implements Serializable
	{
		public String datetime;
	}
}
