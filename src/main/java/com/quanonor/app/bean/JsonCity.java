package com.quanonor.app.bean;

/**
 * The regions of the real-name form, as a JSON array of CountryBean. The values are the codes the
 * form checks an ID card number by: 5 大陆, 1 香港, 2 台湾, 3 澳门; 4 其他 has no such check.
 */
public class JsonCity {

    public static final String countryJson = "["
            + "{\"label\":\"大陆\",\"value\":\"5\"},"
            + "{\"label\":\"香港\",\"value\":\"1\"},"
            + "{\"label\":\"澳门\",\"value\":\"3\"},"
            + "{\"label\":\"台湾\",\"value\":\"2\"},"
            + "{\"label\":\"其他\",\"value\":\"4\"}"
            + "]";
}
