/*
 * Supplies the lists for a birth-date picker: the days of a given month, the twelve month names in
 * calendar order, and a fixed range of years. The three getters are independent and build a new
 * list on each call, so a caller typically reloads the day list whenever the chosen month or year
 * changes.
 */
package ru.renrevia.components;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Day choise component
 */
public class BirthDay {
    private List<Integer> day;
    private List<String> month;
    private List<Integer> year;
    public BirthDay(){

    }
    /**
     * Month is zero-based as in Calendar, so month 1 and year 2016 give a leap February whose
     * actual maximum is 29, and the method returns 1..29.
     */
    public List<Integer> GetDays(int month,int year){
        GregorianCalendar gc = new GregorianCalendar(year, month, 1);
        int actualMaximum = gc.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> result = new ArrayList<Integer>();
        for (int i = 1;i<=actualMaximum;i++){
            result.add(i);
        }
        return result;
    }
    /**
     * Index 0 is January, matching Calendar's zero-based month numbers, so a list position can be
     * passed straight to GetDays.
     */
    public List<String> GetMonth(){
        List<String> result = new ArrayList<>();
        result.add("январь");
        result.add("февраль");
        result.add("март");
        result.add("апрель");
        result.add("май");
        result.add("июнь");
        result.add("июль");
        result.add("август");
        result.add("сентябрь");
        result.add("октябрь");
        result.add("ноябрь");
        result.add("декабрь");
        return result;
    }

    public List<Integer> GetYear(){
        List<Integer> result = new ArrayList<>();
        // The years run in descending order from 2016 down to 1917, which makes 100 entries.
        for(int i = 2016;i>1916;i--){
            result.add(i);
        }
        return result;
    }
}
