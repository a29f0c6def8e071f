/*
 * Bundles five approval values (approvalId, approvalStatus, approvalKind, approvalMyStatus and the
 * isPendingApproval flag) into a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. equals, hashCode and toString all cover all five fields.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details.helper;

import android.os.Parcel;
import android.os.Parcelable;

import ym.Intrinsics;

public final class ApprovalIntentData implements Parcelable {
    /**
     * Android looks up this static CREATOR field when reading the object back from a Parcel;
     * renaming or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<ApprovalIntentData> CREATOR = new Creator();
    public final String approvalId;
    public final String approvalKind;
    public final String approvalMyStatus;
    public final String approvalStatus;
    public final boolean isPendingApproval;

    public static final class Creator implements Parcelable.Creator<ApprovalIntentData> {
        @Override
        public final ApprovalIntentData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: id, status, kind, my-status, then an int where any non-zero
            // value means pending. The values go to the constructor in that same order, which
            // differs from the field declaration order.
            return new ApprovalIntentData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ApprovalIntentData[] newArray(int size) {
            return new ApprovalIntentData[size];
        }
    }

    /**
     * Parameter order (id, status, kind, my-status, flag) matches the parcel order, not the field
     * order; swapping two string arguments compiles without error but mixes up values.
     */
    public ApprovalIntentData(String approvalId, String approvalStatus, String approvalKind, String approvalMyStatus, boolean isPendingApproval) {
        Intrinsics.checkNotNullParameter(approvalId, "approvalId");
        Intrinsics.checkNotNullParameter(approvalStatus, "approvalStatus");
        Intrinsics.checkNotNullParameter(approvalKind, "approvalKind");
        Intrinsics.checkNotNullParameter(approvalMyStatus, "approvalMyStatus");
        this.approvalId = approvalId;
        this.approvalStatus = approvalStatus;
        this.approvalKind = approvalKind;
        this.approvalMyStatus = approvalMyStatus;
        this.isPendingApproval = isPendingApproval;
    }

    public final String getApprovalId() {
        return this.approvalId;
    }

    public final String getApprovalKind() {
        return this.approvalKind;
    }

    public final boolean isPendingApproval() {
        return this.isPendingApproval;
    }

    @Override
    public int describeContents() {
        // Zero because the object writes no file descriptors into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalIntentData)) {
            return false;
        }
        ApprovalIntentData approvalIntentData = (ApprovalIntentData) other;
        // Two instances are equal only when all four strings match and the pending flags match.
        if (!Intrinsics.areEqual(this.approvalId, approvalIntentData.approvalId) || !Intrinsics.areEqual(this.approvalStatus, approvalIntentData.approvalStatus) || !Intrinsics.areEqual(this.approvalKind, approvalIntentData.approvalKind) || !Intrinsics.areEqual(this.approvalMyStatus, approvalIntentData.approvalMyStatus) || this.isPendingApproval != approvalIntentData.isPendingApproval) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier chain over the four strings. Example: "a", "b", "c", "d" (hashes 97 to
        // 100) give (((97*31+98)*31+99)*31+100)*31 = 92599294, plus 1 when pending, so 92599295;
        // longer strings simply wrap in int arithmetic.
        int hashCode = ((((((this.approvalId.hashCode() * 31) + this.approvalStatus.hashCode()) * 31) + this.approvalKind.hashCode()) * 31) + this.approvalMyStatus.hashCode()) * 31;
        int pendingHash = this.isPendingApproval ? 1 : 0;
        if (pendingHash != 0) {
            pendingHash = 1;
        }
        return hashCode + pendingHash;
    }

    @Override
    public String toString() {
        return "ApprovalIntentData(approvalId=" + this.approvalId + ", approvalStatus=" + this.approvalStatus + ", approvalKind=" + this.approvalKind + ", approvalMyStatus=" + this.approvalMyStatus + ", isPendingApproval=" + this.isPendingApproval + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.approvalId);
        out.writeString(this.approvalStatus);
        out.writeString(this.approvalKind);
        out.writeString(this.approvalMyStatus);
        // The boolean travels as 1 or 0, matching the non-zero test in createFromParcel.
        out.writeInt(this.isPendingApproval ? 1 : 0);
    }
}
