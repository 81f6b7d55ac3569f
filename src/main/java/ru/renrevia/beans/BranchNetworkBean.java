/*
 * Response envelope whose data is a list of branches; unlike BranchNetBean.BranchBean, this
 * BranchBean has no ORMLite annotations and adds the isCity, items and hide fields.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class BranchNetworkBean extends BaseRenreviaBean<ArrayList<BranchNetworkBean.BranchBean>> implements Serializable 
{
	public static class BranchBean implements Serializable 
	{
		public int id;

		public String title;

		public double latitude;

		public double longitude;

		public float minOrderSum;

		public int saleLimitQuantity;
		
		public boolean isCity;
		
		public ArrayList<Float> items;
 		
		public boolean hide;
	}
}
