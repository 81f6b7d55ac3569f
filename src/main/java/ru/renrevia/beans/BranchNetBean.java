/*
 * Response envelope whose data is one branch; BranchBean's ORMLite annotations also let it be
 * stored as a table row, and PharmacyBean stores it as a serialized column.
 */
package ru.renrevia.beans;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class BranchNetBean extends BaseRenreviaBean<BranchNetBean.BranchBean> implements Serializable
{
	public static class BranchBean implements Serializable
	{
		@DatabaseField(id=true)
		public int id;

		@DatabaseField
		public String title;

		@DatabaseField
		public double latitude;

		@DatabaseField
		public double longitude;

		@DatabaseField
		public float minOrderSum;

		@DatabaseField
		public int saleLimitQuantity;
	}	
}
