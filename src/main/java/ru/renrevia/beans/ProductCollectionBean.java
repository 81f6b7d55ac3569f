/*
 * Response envelope whose data is a list of product collections, each with a float id, name, brand
 * name, an icon uri and a colour scheme holding a top panel background string.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductCollectionBean extends BaseRenreviaBean<ArrayList<ProductCollectionBean.ProductCollection>> implements Serializable
{
	public static class ProductCollection implements Serializable
	{
		public float id;
		public String name;
		public CollectionBean colorScheme;
		public CollectionBeanIcon icon;
		public String brandName;
	}
	
	public class CollectionBeanIcon implements Serializable
	{
		public String uri;
	}
	
	public class CollectionBean implements Serializable
	{
		public String topPanelBackground;
	}
}
