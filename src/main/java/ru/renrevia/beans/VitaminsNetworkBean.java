/*
 * Response envelope whose data is an integer amount plus an int array of percents.
 */
package ru.renrevia.beans;

public class VitaminsNetworkBean extends BaseRenreviaBean< VitaminsNetworkBean.VitaminBean >
{
	public class VitaminBean
	{
		public int amount;
		public int percents[];
	}
}
