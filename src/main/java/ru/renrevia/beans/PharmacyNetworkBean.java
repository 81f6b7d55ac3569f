/*
 * Response envelope whose data is a list of pharmacies; PharmacyBean doubles as an ORMLite row
 * keyed by its string id, with distance and coordinates kept as strings and a long sort value.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;

public class PharmacyNetworkBean extends BaseRenreviaBean<ArrayList<PharmacyNetworkBean.PharmacyBean>> implements Serializable
{
	public static class PharmacyBean implements Serializable
	{
		@DatabaseField(id = true)
		public String id;

		@DatabaseField
		public String address;

		@DatabaseField
		public String name;

		@DatabaseField
		public String phone;

		@DatabaseField
		public String distance;

		@DatabaseField
		public String latitude;

		@DatabaseField
		public String longitude;

		@DatabaseField
		public String workTime;
		
		@DatabaseField
		public long sort;

		/**
		 * Kept as one serialized column, which requires BranchBean to stay Serializable.
		 */
		@DatabaseField(dataType = DataType.SERIALIZABLE)
		public BranchNetBean.BranchBean branch;
	}
}
