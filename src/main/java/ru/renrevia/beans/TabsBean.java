/*
 * Serializable tab content with about and instruction parts, each a name plus a string-to-string
 * map; every field except the names starts non-null.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.HashMap;

public class TabsBean implements Serializable
{
	public TabsAboutBean about = new TabsAboutBean();
	public TabsInstructionBean instruction = new TabsInstructionBean();

	public class TabsAboutBean implements Serializable
	{
		public String name;
		public HashMap<String, String> items = new HashMap<String, String>();
	}

	public class TabsInstructionBean implements Serializable
	{
		public String name;
		public HashMap<String, String> items = new HashMap<String, String>();
	}
}
