package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * A message published to the DravoTia feed; its visibility says who sees it.
 */
public class Message {
    @SerializedName("visibility")
    private VisibilityEnum visibility;

    public VisibilityEnum getVisibility() {
        return visibility;
    }

    public enum VisibilityEnum {
    }
}
