/*
 * Response holding three discount amounts as doubles: vitamins, personal and promo. Each is 0.0
 * until set, and the error flag is inherited from BaseResponseModel.
 */
package ru.renrevia.components.network.component.responsemodel;

public class DiscountsModel extends BaseResponseModel {
    double vitamins;
    double personal;
    double promo;

    public double getVitamins() {
        return vitamins;
    }

    public void setVitamins(double vitamins) {
        this.vitamins = vitamins;
    }

    public double getPersonal() {
        return personal;
    }

    public void setPersonal(double personal) {
        this.personal = personal;
    }

    public double getPromo() {
        return promo;
    }

    public void setPromo(double promo) {
        this.promo = promo;
    }

}
