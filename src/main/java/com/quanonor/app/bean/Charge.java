package com.quanonor.app.bean;

/**
 * Ping++ charge object, passed on as its JSON text.
 */
public class Charge {
    private String charge;

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }
}
