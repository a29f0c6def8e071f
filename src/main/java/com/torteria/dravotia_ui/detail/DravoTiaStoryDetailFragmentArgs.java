/*
 * Typed holder for the story detail screen's navigation arguments: a required non-null story_id
 * string and a required show_open_comment boolean. fromBundle checks both and copies them from a
 * Bundle into the arguments map, and the getters, equals, hashCode and toString read them back
 * from that map.
 */
package com.torteria.dravotia_ui.detail;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DravoTiaStoryDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static DravoTiaStoryDetailFragmentArgs fromBundle(Bundle bundle) {
        DravoTiaStoryDetailFragmentArgs result = new DravoTiaStoryDetailFragmentArgs();
        // Sets the class loader before any read so the bundle unparcels its values with this
        // class's loader.
        bundle.setClassLoader(DravoTiaStoryDetailFragmentArgs.class.getClassLoader());
        // Checked before show_open_comment, so a bundle missing both keys reports story_id.
        if (bundle.containsKey("story_id")) {
            String storyId = bundle.getString("story_id");
            if (storyId == null) {
                throw new IllegalArgumentException("Argument \"story_id\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("story_id", storyId);
            if (bundle.containsKey("show_open_comment")) {
                boolean showOpenComment = bundle.getBoolean("show_open_comment");
                result.arguments.put("show_open_comment", Boolean.valueOf(showOpenComment));
                return result;
            }
            throw new IllegalArgumentException("Required argument \"show_open_comment\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"story_id\" is missing and does not have an android:defaultValue");
    }

    public boolean getShowOpenComment() {
        // Unboxes the stored Boolean; fromBundle is the path shown here that puts this key in the
        // map.
        return ((Boolean) this.arguments.get("show_open_comment")).booleanValue();
    }

    public String getStoryId() {
        return (String) this.arguments.get("story_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DravoTiaStoryDetailFragmentArgs that = (DravoTiaStoryDetailFragmentArgs) object;
        if (this.arguments.containsKey("story_id") != that.arguments.containsKey("story_id")) {
            return false;
        }
        // Null-safe comparison of the story ids, in which two nulls count as equal.
        if (getStoryId() == null ? that.getStoryId() != null : !getStoryId().equals(that.getStoryId())) {
            return false;
        }
        if (this.arguments.containsKey("show_open_comment") != that.arguments.containsKey("show_open_comment") || getShowOpenComment() != that.getShowOpenComment()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31: with story id hash h and showOpenComment true, the
        // result is (31 + h) * 31 + 1, and a null id contributes 0 in place of h.
        int result = (31 * 1) + (getStoryId() != null ? getStoryId().hashCode() : 0);
        return (result * 31) + (getShowOpenComment() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DravoTiaStoryDetailFragmentArgs{storyId=" + getStoryId() + ", showOpenComment=" + getShowOpenComment() + "}";
    }
}
