/*
 * Holds one contract URL string; the setter stores any value without checks.
 */
package com.quanonor.app.bean;

public class ContractUrl {
    private String contractUrl;

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }
}
