/*
 * Holds a location split into province, district and township, plus one full formatted address
 * string; each field has a plain setter and getter, with no checks or derived values.
 */
package com.lorrarex.kratos.data.api.response;

public class Address {
    private String formatted_address;
    private String province;
    private String township;
    private String district;

    public void setTownship(String township) {
        this.township = township;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public String getProvince() {
        return province;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public String getDistrict() {
        return district;
    }
}
