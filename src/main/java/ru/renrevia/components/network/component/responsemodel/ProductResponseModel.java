/*
 * Product response whose data sits in public fields. These cover prices, stock and storage flags,
 * vendor, country, certificates, image, substances, an about block and tabs. The nested classes
 * are inner, non-static classes, so each instance needs an enclosing ProductResponseModel. The
 * about and instruction tabs keep their content as maps of string keys to string values, each with
 * a display name.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import ru.renrevia.beans.ImageBean;
import ru.renrevia.components.network.component.ResponseModel;

public class ProductResponseModel extends ResponseModel {

    public String id;
    public String name;
    /**
     * Prices are float here, while BaseParse fills BaseProductModel prices from doubles.
     */
    public float price;
    public float priceOld;
    public boolean saleLimit;
    public int count;
    public String amount;
    public boolean hasDiscount;
    public boolean keepLight;
    public boolean keepChild;
    public boolean keepRoom;

    public String goodMove;
    public String vendor;
    public String country;
    public String availability;
    public ArrayList<String> certificates;
    public String release;
    public ImageBean image;
    public ArrayList<String> substances;
    public ProductAboutBean about;
    public TabsBean tabs;

    /**
     * Groups the about tab and the instruction tab, which have the same shape: a name plus a
     * string map.
     */
    public class TabsBean implements Serializable {
        public TabsAboutBean about;
        public TabsInstructionBean instruction;
    }

    public class TabsInstructionBean implements Serializable {
        public String name;
        public HashMap<String, String> items;
    }

    public class TabsAboutBean implements Serializable {
        public String name;
        public HashMap<String, String> items;
    }

    public class ProductAboutBean implements Serializable {
        public String type;
        public String text;
    }



}
