/*
 * Response envelope whose data is a total count and a list of products.
 */
package ru.renrevia.beans;

import java.util.ArrayList;

public class WaitlistNetworkBean extends BaseRenreviaBean< WaitlistNetworkBean.WaitBean >
{
	public class WaitBean
	{	
		public int totalCount;
		public ArrayList <ProductNetworkBean.ProductBean> products;
	}
}
