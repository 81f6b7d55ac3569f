/*
 * Standalone Serializable order record with number, date, sum and status as strings, its pharmacy,
 * an integer-to-integer items map, and a single OrderProductBean pairing product data with a
 * count.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.Map;

public class OrderBean implements Serializable
{
	public String id;

	public String date;

	public String sum;

	public String number;

	public String status;

	public boolean canNotBeCanceled;

	public PharmacyNetworkBean.PharmacyBean pharmacy;

	public Map<Integer, Integer> items;

	public OrderProductBean products;

	public class OrderProductBean implements Serializable
	{
		public ProductNetworkBean.ProductBean data;

		public int count;
	}
}
