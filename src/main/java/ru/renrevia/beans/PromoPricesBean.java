/*
 * Response envelope whose data maps string keys to lists of strings; PricesBean wraps the same map
 * shape under a prices field.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PromoPricesBean extends BaseRenreviaBean<HashMap<String, ArrayList<String>>> implements Serializable
{
	public static class PricesBean implements Serializable{
		public HashMap<String, ArrayList<String>> prices;
	}
}
