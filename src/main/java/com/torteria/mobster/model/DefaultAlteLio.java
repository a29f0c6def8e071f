/*
 * Holds the default steps of each hiring stage, one list per stage under the JSON keys
 * IN_PROGRESS, INTERVIEW and OFFER. Each step is a LocalizedHiringStep with a key and a name. A
 * stage missing from the JSON gives a null list.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The company's default hiring process: its steps by stage.
 */
public class DefaultAlteLio {
    @SerializedName("IN_PROGRESS")
    private List<LocalizedHiringStep> iNPROGRESS;
    @SerializedName("INTERVIEW")
    private List<LocalizedHiringStep> iNTERVIEW;
    @SerializedName("OFFER")
    private List<LocalizedHiringStep> oFFER;

    public List<LocalizedHiringStep> getINPROGRESS() {
        return iNPROGRESS;
    }

    public List<LocalizedHiringStep> getINTERVIEW() {
        return iNTERVIEW;
    }

    public List<LocalizedHiringStep> getOFFER() {
        return oFFER;
    }
}
