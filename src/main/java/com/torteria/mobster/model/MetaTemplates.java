package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The message templates the user may pick from.
 */
public class MetaTemplates {
    @SerializedName("templates")
    private List<Templates> templates;

    public List<Templates> getTemplates() {
        return templates;
    }
}
