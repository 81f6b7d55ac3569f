/*
 * Response envelope whose data maps string keys to sections, each naming its parent and
 * subcategories by integer id.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SectionNetworkBean extends BaseRenreviaBean<HashMap<String, SectionNetworkBean.SectionBean>>
{
	public static class SectionBean implements Serializable
	{
		public int id;
		public boolean isRoot;
		public boolean isChild;
		public String name;
		public String icon;
		public int parent;
		public ArrayList<Integer> subcats;
	}
}
