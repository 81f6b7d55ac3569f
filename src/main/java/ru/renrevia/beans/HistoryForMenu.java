/*
 * Response envelope whose data is a list of AnalogBean, a type that declares no fields here.
 */
package ru.renrevia.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryForMenu extends BaseRenreviaBean<ArrayList<HistoryForMenu.AnalogBean>> implements Serializable {
    public class AnalogBean implements Serializable {

    }
}
