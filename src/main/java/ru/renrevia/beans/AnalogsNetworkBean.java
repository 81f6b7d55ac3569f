/*
 * Response envelope whose data is one AnalogBean: a list of products and an integer total.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class AnalogsNetworkBean extends BaseRenreviaBean<AnalogsNetworkBean.AnalogBean> implements Serializable
{
	public class AnalogBean implements Serializable
	{
		public ArrayList<ProductNetworkBean.ProductBean> products;
		public int total;
	}
}
