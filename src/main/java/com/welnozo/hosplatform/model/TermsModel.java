/*
 * Holds the terms and conditions and their version string as Gson reads them from the term_version
 * and term_condition keys, with getters only.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The current terms and conditions. termCondition is HTML.
 */
public class TermsModel {

    @SerializedName("term_version")
    String termVersion;

    @SerializedName("term_condition")
    String termCondition;

    public String getTermVersion() {
        return termVersion;
    }

    public String getTermCondition() {
        return termCondition;
    }
}
