/*
 * Holds one body-tracker record as a mutable value object: an id, a date, three float figures,
 * eight nullable Integer measurements, a nullable Float and two flags. equals, hashCode and
 * toString each cover all sixteen fields in the same order, so two items with identical field
 * values compare equal and hash alike. Because selected and systemUnits take part in equality,
 * flipping either flag makes an item unequal to its earlier state.
 */
package app.brarario.workout3;

import kotlin.jvm.internal.Intrinsics;

public final class BodyTrackerItem {
    public long recordId;
    public int date;
    public float bodyWeight;
    public float bodyFat;
    public float leanWeight;
    /**
     * These boxed measurements may be null; equals treats two nulls as equal and hashCode counts a
     * null as 0.
     */
    public Integer neck;
    public Integer waist;
    public Integer hip;
    public Integer thigh;
    public Integer pectoral;
    public Integer abdominal;
    public Integer triceps;
    public Integer suprailiac;
    public Float bodyFatManual;
    /**
     * Part of equals and hashCode, so a list diff sees a change in selection as a changed item.
     */
    public boolean selected;
    public boolean systemUnits;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BodyTrackerItem)) {
            return false;
        } else {
            BodyTrackerItem other = (BodyTrackerItem) object;
            // Fields are checked one by one in declaration order, and the first difference returns
            // false without looking further.
            if (this.recordId != other.recordId) {
                return false;
            } else if (this.date != other.date) {
                return false;
            } else if (Float.compare(this.bodyWeight, other.bodyWeight) != 0) {
                return false;
            } else if (Float.compare(this.bodyFat, other.bodyFat) != 0) {
                return false;
            } else if (Float.compare(this.leanWeight, other.leanWeight) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.neck, other.neck)) {
                return false;
            } else if (!Intrinsics.areEqual(this.waist, other.waist)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hip, other.hip)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thigh, other.thigh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pectoral, other.pectoral)) {
                return false;
            } else if (!Intrinsics.areEqual(this.abdominal, other.abdominal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.triceps, other.triceps)) {
                return false;
            } else if (!Intrinsics.areEqual(this.suprailiac, other.suprailiac)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodyFatManual, other.bodyFatManual)) {
                return false;
            } else if (this.selected != other.selected) {
                return false;
            } else {
                return this.systemUnits == other.systemUnits;
            }
        }
    }

    @Override
    public final int hashCode() {
        long recordId = this.recordId;
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half; for id
        // 0x100000002 the high half 1 XOR the low half 2 gives 3.
        int hashCode = (int)(recordId ^ recordId >>> 32);
        int hashCode2 = Float.hashCode(this.bodyWeight);
        int hashCode3 = Float.hashCode(this.bodyFat);
        int hashCode4 = Float.hashCode(this.leanWeight);
        // Holds the hash of bodyFatManual, and stays 0 when that field is null.
        int n = 0;
        int hashCode5;
        if (this.neck == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = this.neck.hashCode();
        }
        // Each step is the previous sum times 31 plus the next field's hash, starting from the id
        // and going through date, the three floats and neck; int overflow simply wraps. An item
        // with id 0, date 0, all floats 0.0f, every box null and both flags false hashes to 0.
        int n2 = (hashCode5 + (hashCode4 + (hashCode3 + (hashCode2 + (Integer.hashCode(this.date) + hashCode * 31) * 31) * 31) * 31) * 31) * 31;
        int hashCode6;
        if (this.waist == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = this.waist.hashCode();
        }
        int n3 = (hashCode6 + n2) * 31;
        int hashCode7;
        if (this.hip == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = this.hip.hashCode();
        }
        int n4 = (hashCode7 + n3) * 31;
        int hashCode8;
        if (this.thigh == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = this.thigh.hashCode();
        }
        int n5 = (hashCode8 + n4) * 31;
        int hashCode9;
        if (this.pectoral == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = this.pectoral.hashCode();
        }
        int n6 = (hashCode9 + n5) * 31;
        int hashCode10;
        if (this.abdominal == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = this.abdominal.hashCode();
        }
        int n7 = (hashCode10 + n6) * 31;
        int hashCode11;
        if (this.triceps == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = this.triceps.hashCode();
        }
        int n8 = (hashCode11 + n7) * 31;
        int hashCode12;
        if (this.suprailiac == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = this.suprailiac.hashCode();
        }
        int n9 = (hashCode12 + n8) * 31;
        if (this.bodyFatManual != null) {
            n = this.bodyFatManual.hashCode();
        }
        // The two booleans come last, adding 1 for true and 0 for false.
        return (this.systemUnits ? 1 : 0) + ((this.selected ? 1 : 0) + (n + n9) * 31) * 31;
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        int date = this.date;
        float bodyWeight = this.bodyWeight;
        float bodyFat = this.bodyFat;
        float leanWeight = this.leanWeight;
        Integer neck = this.neck;
        Integer waist = this.waist;
        Integer hip = this.hip;
        Integer thigh = this.thigh;
        Integer pectoral = this.pectoral;
        Integer abdominal = this.abdominal;
        Integer triceps = this.triceps;
        Integer suprailiac = this.suprailiac;
        Float bodyFatManual = this.bodyFatManual;
        boolean selected = this.selected;
        boolean systemUnits = this.systemUnits;
        StringBuilder builder = new StringBuilder();
        // Output has the form BodyTrackerItem(recordId=…, date=…, …), with null boxes printed as
        // "null".
        builder.append("BodyTrackerItem(recordId=");
        builder.append(recordId);
        builder.append(", date=");
        builder.append(date);
        builder.append(", bodyWeight=");
        builder.append(bodyWeight);
        builder.append(", bodyFat=");
        builder.append(bodyFat);
        builder.append(", leanWeight=");
        builder.append(leanWeight);
        builder.append(", neck=");
        builder.append(neck);
        builder.append(", waist=");
        builder.append(waist);
        builder.append(", hip=");
        builder.append(hip);
        builder.append(", thigh=");
        builder.append(thigh);
        builder.append(", pectoral=");
        builder.append(pectoral);
        builder.append(", abdominal=");
        builder.append(abdominal);
        builder.append(", triceps=");
        builder.append(triceps);
        builder.append(", suprailiac=");
        builder.append(suprailiac);
        builder.append(", bodyFatManual=");
        builder.append(bodyFatManual);
        builder.append(", selected=");
        builder.append(selected);
        builder.append(", systemUnits=");
        builder.append(systemUnits);
        builder.append(")");
        return builder.toString();
    }

    public BodyTrackerItem(long recordId, int date, float bodyWeight, float bodyFat, float leanWeight, Integer neck, Integer waist, Integer hip, Integer thigh, Integer pectoral, Integer abdominal, Integer triceps, Integer suprailiac, Float bodyFatManual, boolean selected, boolean systemUnits) {
        this.recordId = recordId;
        this.date = date;
        this.bodyWeight = bodyWeight;
        this.bodyFat = bodyFat;
        this.leanWeight = leanWeight;
        this.neck = neck;
        this.waist = waist;
        this.hip = hip;
        this.thigh = thigh;
        this.pectoral = pectoral;
        this.abdominal = abdominal;
        this.triceps = triceps;
        this.suprailiac = suprailiac;
        this.bodyFatManual = bodyFatManual;
        this.selected = selected;
        this.systemUnits = systemUnits;
    }
}
