/*
 * Response envelope whose data is a list of slimmer products, with the
 * ProductNetworkBean.ProductBean table layout minus release, country, substances, certificates,
 * tabs, about and the keep flags.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ProductSlimNetworkBean extends BaseRenreviaBean<ArrayList<ProductSlimNetworkBean.ProductBean>> implements Serializable
{
	@DatabaseTable
	public static class ProductBean implements Serializable
	{
		@DatabaseField
		public String goodMove;

		public String availability;

		@DatabaseField
		public String amount;

		@DatabaseField(id = true)
		public String id;

		@DatabaseField
		public String name;

		@DatabaseField
		public float price;
		
		@DatabaseField
		public float priceOld;

		@DatabaseField
		public int count;
		
		@DatabaseField
		public String vendor;

		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public ImageBean image;

		@DatabaseField
		public boolean hasDiscount;

	}
	
	/**
	 * Same shape as the top-level ProductAboutBean but a distinct class, so the two types aren't
	 * assignable to each other.
	 */
	public class ProductAboutBean implements Serializable
	{
		public String type;
		
		public String text;
	}
	
	/**
	 * Unlike the top-level TabsBean, its about and instruction fields and the nested items maps
	 * start null rather than pre-built.
	 */
	public class TabsBean implements Serializable
	{
		public TabsAboutBean about;
		public TabsInstructionBean instruction;
	}
	
	public class TabsAboutBean implements Serializable
	{
		public String name;
		public HashMap<String, String> items;
	}
	
	public class TabsInstructionBean implements Serializable
	{
		public String name;
		public HashMap<String, String> items;
	}
}
