/*
 * Wraps the parsed top-level Earth object, whose Country list holds CityBean entries.
 */
package com.hb.hblib.widget.dialog;

import com.hb.hblib.net.bean.BaseBean;

import java.util.List;

public class EarthBean extends BaseBean {

    /**
     * A null Earth or Country field means that key was absent from the JSON.
     */
    private CountryBean Earth;

    public CountryBean getEarth() {
        return Earth;
    }

    public void setEarth(CountryBean Earth) {
        this.Earth = Earth;
    }

    public static class CountryBean extends BaseBean
    {
        private List<CityBean> Country;

        public List<CityBean> getCountry() {
            return Country;
        }

        public void setCountry(List<CityBean> Country) {
            this.Country = Country;
        }
    }

}
