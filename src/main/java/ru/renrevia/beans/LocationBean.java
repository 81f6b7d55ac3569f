/*
 * Response envelope whose data is a list of named locations, each a latitude and longitude pair
 * with an integer zoom.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationBean extends BaseRenreviaBean<ArrayList<LocationBean.location>> implements Serializable {

	public static class location implements Serializable {
		public String name;
		public double latitude;
		public double longitude;
		public int zoom;
	}
}
