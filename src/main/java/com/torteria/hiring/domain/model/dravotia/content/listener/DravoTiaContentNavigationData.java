/*
 * Models where a piece of DravoTia content can lead: an application, candidate or job identified
 * by a hash value, or a URL identified by an href, each paired with a label. Each subtype is an
 * immutable value class with two final strings, equality and hashing over both, and Parcelable
 * support that writes label first and the second string next. The base class holds no state, so
 * callers tell the four cases apart only by type.
 */
package com.torteria.hiring.domain.model.dravotia.content.listener;

import android.os.Parcel;
import android.os.Parcelable;

import ym.p_2;

public abstract class DravoTiaContentNavigationData {

    public static final class ContentApplication extends DravoTiaContentNavigationData implements Parcelable {
        public final String hashValue;
        public final String label;
        /**
         * Android finds this static field by the name CREATOR when rebuilding instances from a
         * Parcel, so it must keep that name and type.
         */
        public static final Parcelable.Creator<ContentApplication> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<ContentApplication> {
            @Override
            public ContentApplication createFromParcel(Parcel parcel) {
                // Reads label first and hashValue second, the order writeToParcel uses; if the two
                // orders differ, objects come back with their fields swapped.
                return new ContentApplication(parcel.readString(), parcel.readString());
            }

            @Override
            public ContentApplication[] newArray(int i) {
                // Parcel calls this to allocate a typed array of the given length, with every
                // entry starting as null.
                return new ContentApplication[i];
            }
        }

        public ContentApplication(String label, String hashValue) {
            this.label = label;
            this.hashValue = hashValue;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only two strings and no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is also false for null, so equals(null) returns false.
            if (!(obj instanceof ContentApplication)) {
                return false;
            }
            ContentApplication other = (ContentApplication) obj;
            // Equality uses the same two fields that hashCode combines.
            return p_2.a(label, other.label) && p_2.a(hashValue, other.hashValue);
        }

        public final String getHashValue() {
            return hashValue;
        }

        public final String getLabel() {
            return label;
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null, since each is dereferenced and a null throws
            // NullPointerException; with label "a" (97) and hashValue "b" (98) the result is 97 *
            // 31 + 98 = 3105.
            return label.hashCode() * 31 + hashValue.hashCode();
        }

        @Override
        public String toString() {
            return "ContentApplication(label=" + label + ", hashValue=" + hashValue + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(label);
            out.writeString(hashValue);
        }
    }

    /**
     * Candidate target, with the same fields and parcel order as ContentApplication: label first,
     * then hashValue.
     */
    public static final class ContentCandidate extends DravoTiaContentNavigationData implements Parcelable {
        public final String hashValue;
        public final String label;
        public static final Parcelable.Creator<ContentCandidate> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<ContentCandidate> {
            @Override
            public ContentCandidate createFromParcel(Parcel parcel) {
                return new ContentCandidate(parcel.readString(), parcel.readString());
            }

            @Override
            public ContentCandidate[] newArray(int i) {
                return new ContentCandidate[i];
            }
        }

        public ContentCandidate(String label, String hashValue) {
            this.label = label;
            this.hashValue = hashValue;
        }

        public final String getHashValue() {
            return hashValue;
        }

        public final String getLabel() {
            return label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentCandidate)) {
                return false;
            }
            ContentCandidate other = (ContentCandidate) obj;
            return p_2.a(label, other.label) && p_2.a(hashValue, other.hashValue);
        }

        @Override
        public int hashCode() {
            // Uses the same formula as ContentApplication, so a candidate and an application with
            // equal strings hash alike, yet they still compare unequal because equals requires a
            // ContentCandidate.
            return label.hashCode() * 31 + hashValue.hashCode();
        }

        @Override
        public String toString() {
            return "ContentCandidate(label=" + label + ", hashValue=" + hashValue + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(label);
            out.writeString(hashValue);
        }
    }

    /**
     * Job target, again a label plus a hashValue in the same parcel order; the label is read
     * through its public field.
     */
    public static final class ContentJob extends DravoTiaContentNavigationData implements Parcelable {
        public final String hashValue;
        public final String label;
        public static final Parcelable.Creator<ContentJob> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<ContentJob> {
            @Override
            public ContentJob createFromParcel(Parcel parcel) {
                return new ContentJob(parcel.readString(), parcel.readString());
            }

            @Override
            public ContentJob[] newArray(int i) {
                return new ContentJob[i];
            }
        }

        public ContentJob(String label, String hashValue) {
            this.label = label;
            this.hashValue = hashValue;
        }

        public final String getHashValue() {
            return hashValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentJob)) {
                return false;
            }
            ContentJob other = (ContentJob) obj;
            // A ContentJob never equals a candidate or application holding the same strings,
            // because the instanceof check fails first.
            return p_2.a(label, other.label) && p_2.a(hashValue, other.hashValue);
        }

        @Override
        public int hashCode() {
            return label.hashCode() * 31 + hashValue.hashCode();
        }

        @Override
        public String toString() {
            return "ContentJob(label=" + label + ", hashValue=" + hashValue + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(label);
            out.writeString(hashValue);
        }
    }

    /**
     * URL target whose second string is hrefValue instead of a hash; its parcel order is label
     * first, then hrefValue.
     */
    public static final class ContentUrl extends DravoTiaContentNavigationData implements Parcelable {
        public final String hrefValue;
        public final String label;
        public static final Parcelable.Creator<ContentUrl> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<ContentUrl> {
            @Override
            public ContentUrl createFromParcel(Parcel parcel) {
                // The second string read becomes hrefValue, mirroring the write order in
                // writeToParcel.
                return new ContentUrl(parcel.readString(), parcel.readString());
            }

            @Override
            public ContentUrl[] newArray(int i) {
                return new ContentUrl[i];
            }
        }

        public ContentUrl(String label, String hrefValue) {
            this.label = label;
            this.hrefValue = hrefValue;
        }

        public final String getHrefValue() {
            return hrefValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentUrl)) {
                return false;
            }
            ContentUrl other = (ContentUrl) obj;
            return p_2.a(label, other.label) && p_2.a(hrefValue, other.hrefValue);
        }

        @Override
        public int hashCode() {
            // Has the same non-null requirement and multiply-by-31 formula as the other subtypes,
            // here applied to label and hrefValue.
            return label.hashCode() * 31 + hrefValue.hashCode();
        }

        @Override
        public String toString() {
            return "ContentUrl(label=" + label + ", hrefValue=" + hrefValue + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            // Keep label before hrefValue here so createFromParcel reads the strings back into the
            // right fields.
            out.writeString(label);
            out.writeString(hrefValue);
        }
    }
}
