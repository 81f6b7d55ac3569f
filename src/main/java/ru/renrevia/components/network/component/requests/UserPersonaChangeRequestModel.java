/*
 * Carries the profile fields sent by the user/change builder. The birthday setter takes a
 * dot-separated date whose middle part is a month name and rewrites that part as a two-digit
 * number. getBirthday therefore returns either null or that numeric form. The other setters store
 * their values as given.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

public class UserPersonaChangeRequestModel extends RequestModel {
    /**
     * Holds only the converted form made by monthtoNumber, or null until setBirthday is called.
     */
    private String birthday;
    private String email;
    private String gender;
    private String name;

    public String getBirthday() {
        return birthday;
    }

    /**
     * A null argument throws NullPointerException from split. The input also needs at least three
     * dot-separated parts, or monthtoNumber throws ArrayIndexOutOfBoundsException.
     */
    public void setBirthday(String birthday) {
        this.birthday = monthtoNumber(birthday);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Splits on a literal dot; the regex needs the escape, because a bare dot would match every
     * character. Maps the lower-case month name in the middle part to its two-digit number and
     * rejoins it with the first and third parts unchanged. For example, d.май.y becomes d.05.y.
     * Any parts after the third are dropped.
     */
    private String monthtoNumber(String bir) {
        String[] arg = bir.split("\\.");
        String month;
        switch (arg[1]) {
            case "январь":
                month = "01";
                break;
            case "февраль":
                month = "02";
                break;
            case "март":
                month = "03";
                break;
            case "апрель":
                month = "04";
                break;
            case "май":
                month = "05";
                break;
            case "июнь":
                month = "06";
                break;
            case "июль":
                month = "07";
                break;
            case "август":
                month = "08";
                break;
            case "сентябрь":
                month = "09";
                break;
            case "октябрь":
                month = "10";
                break;
            case "ноябрь":
                month = "11";
                break;
            case "декабрь":
                month = "12";
                break;
            // Any middle part that does not match, such as a capitalised name or a month that is
            // already numeric like 03, becomes 01 without an error.
            default:
                month = "01";
                break;
        }
        bir = arg[0] + "." + month + "." + arg[2];
        return bir;
    }

    private String monthtoChar(String bir) {
        String[] arg = bir.split("\\.");
        String month;
        switch (arg[1]) {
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
        bir = arg[0] + "." + month + "." + arg[2];
        return bir;
    }
}
