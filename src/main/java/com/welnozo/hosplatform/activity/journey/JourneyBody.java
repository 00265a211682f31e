/*
 * Request body for the journey lookup; Gson writes the two fields under the hospitalNumber and
 * appointmentId keys.
 */
package com.welnozo.hosplatform.activity.journey;

import com.google.gson.annotations.SerializedName;

public class JourneyBody {
    @SerializedName("hospitalNumber")
    String hospitalNumber;

    @SerializedName("appointmentId")
    String appointmentId;

    public JourneyBody(String hospitalNumber, String appointmentId) {
        this.hospitalNumber = hospitalNumber;
        this.appointmentId = appointmentId;
    }
}
