/*
 * Response envelope whose data is a list of products; ProductBean is also an ORMLite table keyed
 * by string id, with scalars as plain columns and the lists, tabs, image and about stored
 * serialized.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductNetworkBean extends BaseRenreviaBean<ArrayList<ProductNetworkBean.ProductBean>> implements Serializable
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
		public String release;
		
		@DatabaseField
		public String country;

		@DatabaseField
		public float price;
		
		@DatabaseField
		public float priceOld;

		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public ArrayList<String> substances = new ArrayList<>();

		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public ArrayList <String> certificates;
		
		@DatabaseField
		public int count;
		
		@DatabaseField
		public String vendor;

		/**
		 * Resolves to the top-level TabsBean, not ProductSlimNetworkBean.TabsBean, because the
		 * nested one is out of scope here.
		 */
		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public TabsBean tabs;

		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public ImageBean image;

		@DatabaseField
		public boolean hasDiscount;

		@DatabaseField
		public boolean saleLimit;

		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public ProductAboutBean about;
		
		@DatabaseField
		public boolean keepRoom;
		
		@DatabaseField
		public boolean keepLight;
		
		@DatabaseField
		public boolean keepChild;
	}
}
