/*
 * Holds a single clinic_code value. With no annotation, Gson uses the field name itself as the
 * JSON key.
 */
package com.welnozo.hosplatform.body;

public class ClinicCodeResponseBody {

    private String clinic_code;

    public String getClinic_code() {
        return clinic_code;
    }

    public void setClinic_code(String clinic_code) {
        this.clinic_code = clinic_code;
    }
}
