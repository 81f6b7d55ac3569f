/*
 * Response envelope whose data is a plain list of integers.
 */
package ru.renrevia.beans;

import java.util.ArrayList;

public class BarecodeBean extends BaseRenreviaBean<ArrayList<Integer>> 
{
}
