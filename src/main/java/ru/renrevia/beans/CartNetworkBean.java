/*
 * Response envelope whose data is a list of CartAddBean rows.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class CartNetworkBean extends BaseRenreviaBean<ArrayList<CartAddBean>> implements Serializable
{

}
