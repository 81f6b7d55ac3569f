/*
 * Response envelope whose data is a list of entries, each pairing a string id with a full
 * ProductBean.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryProductNetworkBean extends BaseRenreviaBean<ArrayList<QueryProductNetworkBean.QueryProductBean>> implements Serializable
{
	public static class QueryProductBean implements Serializable
	{
		public String id;
		public ProductNetworkBean.ProductBean product;
	}
}
