/*
 * Response envelope whose data is an integer list; its nested DayBean declares no fields.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class DayProductBean extends BaseRenreviaBean<ArrayList<Integer>> implements Serializable
{
	public static class DayBean implements Serializable 
	{
		
	}
}
