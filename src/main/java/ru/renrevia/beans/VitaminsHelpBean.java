/*
 * Response envelope whose data holds a single help string.
 */
package ru.renrevia.beans;

import java.io.Serializable;

public class VitaminsHelpBean extends BaseRenreviaBean<VitaminsHelpBean.HelpBean> implements Serializable
{
	public static class HelpBean implements Serializable {
		public String help;
	}
}
