/*
 * User profile response holding name, birthday, email and gender as strings, plus the inherited
 * error flag. getConvertBirthday gives the stored birthday with its numeric month replaced by the
 * Russian month name.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.io.Serializable;

public class UserPersonaResponseModel extends BaseResponseModel implements Serializable {
    private String name;
    private String birthday;
    private String email;
    private String gender;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * An empty birthday is returned unchanged. A null birthday throws NullPointerException at
     * length(). Any other value goes through monthtoChar, so "05.03.1990" becomes "05.март.1990".
     */
    public String getConvertBirthday() {
        String convertDate = "";
        if (birthday.length() > 0) {
            convertDate = monthtoChar(birthday);
        } else {
            convertDate = birthday;
        }
        return convertDate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Expects at least three dot-separated parts and throws ArrayIndexOutOfBoundsException with
     * fewer. The month must be the two-digit form, so "3" instead of "03" hits the default and
     * maps to январь.
     */
    private String monthtoChar(String birthday){
        String[] splinBirthday = birthday.split("\\.");
        String month;

        switch (splinBirthday[1]) {
            case "01":
                month = "январь";
                break;
            case "02":
                month = "февраль";
                break;
            case "03":
                month = "март";
                break;
            case "04":
                month = "апрель";
                break;
            case "05":
                month = "май";
                break;
            case "06":
                month = "июнь";
                break;
            case "07":
                month = "июль";
                break;
            case "08":
                month = "август";
                break;
            case "09":
                month = "сентябрь";
                break;
            case "10":
                month = "октябрь";
                break;
            case "11":
                month = "ноябрь";
                break;
            case "12":
                month = "декабрь";
                break;
            default:
                month = "январь";
                break;
        }

        // Rejoins only the first three parts with dots; any parts after the third are dropped.
        return splinBirthday[0] + '.' + month + '.' + splinBirthday[2];
    }
}
