/*
 * Response envelope whose data is a total count plus a list of PharmacyBean entries.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class PharmacyNetworkBeanAll extends BaseRenreviaBean<PharmacyNetworkBeanAll.PharmAll> implements Serializable
{
	public static class PharmAll 
	{
		public int total;
		public ArrayList<PharmacyNetworkBean.PharmacyBean> pharmacies;
	}
}
