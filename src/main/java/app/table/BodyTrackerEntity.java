/*
 * Holds one body measurement record of thirteen values, exchanged with JSON by Gson under short
 * keys, with value equality, hashing and a text form over every field. Three constructors feed one
 * full constructor: the mask constructor substitutes defaults for chosen arguments and always sets
 * recordId to 0, and the no-argument form calls it with every default. Only date and recordId can
 * change after construction.
 */
package app.table;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a single body measurement entry in the body_tracker_table.
 */
public final class BodyTrackerEntity {

    /**
     * Gson reads and writes each field under its SerializedName key, not its Java name. Keys must
     * stay distinct within the class, and changing one leaves that field unfilled when older JSON
     * is read.
     */
    @SerializedName("i")
    private long recordId;

    @SerializedName("d")
    private int date;

    @SerializedName("bw")
    private float bodyWeight;

    @SerializedName("mm")
    private int measurementMethod;

    @SerializedName("n")
    private int neck;

    @SerializedName("w")
    private int waist;

    @SerializedName("h")
    private int hip;

    @SerializedName("th")
    private int thigh;

    @SerializedName("p")
    private int pectoral;

    @SerializedName("a")
    private int abdominal;

    @SerializedName("tr")
    private int triceps;

    @SerializedName("s")
    private int suprailiac;

    @SerializedName("bf")
    private float bodyFatManual;

    /**
     * Stores every argument as given, with no range checks.
     */
    public BodyTrackerEntity(long recordId, int date, float bodyWeight, int measurementMethod, int neck, int waist, int hip, int thigh, int pectoral, int abdominal, int triceps, int suprailiac, float bodyFatManual) {
        this.recordId = recordId;
        this.date = date;
        this.bodyWeight = bodyWeight;
        this.measurementMethod = measurementMethod;
        this.neck = neck;
        this.waist = waist;
        this.hip = hip;
        this.thigh = thigh;
        this.pectoral = pectoral;
        this.abdominal = abdominal;
        this.triceps = triceps;
        this.suprailiac = suprailiac;
        this.bodyFatManual = bodyFatManual;
    }

    public final int getAbdominal() {
        return this.abdominal;
    }

    public final float getBodyFatManual() {
        return this.bodyFatManual;
    }

    public final float getBodyWeight() {
        return this.bodyWeight;
    }

    public final int getDate() {
        return this.date;
    }

    public final int getHip() {
        return this.hip;
    }

    public final int getMeasurementMethod() {
        return this.measurementMethod;
    }

    public final int getNeck() {
        return this.neck;
    }

    public final int getPectoral() {
        return this.pectoral;
    }

    public final long getRecordId() {
        return this.recordId;
    }

    public final int getSuprailiac() {
        return this.suprailiac;
    }

    public final int getThigh() {
        return this.thigh;
    }

    public final int getTriceps() {
        return this.triceps;
    }

    public final int getWaist() {
        return this.waist;
    }

    /**
     * date and recordId take part in equals and hashCode, so changing either while the object sits
     * in a hash-based collection makes it unfindable there.
     */
    public final void setDate(int date) {
        this.date = date;
    }

    public final void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    /**
     * Each mask bit picks a default for one argument, in order: bit 2 sets date to 946684800, bit
     * 4 sets bodyWeight to 78.0f, bit 8 sets measurementMethod to 0, bits 16 through 2048 set the
     * eight measurements to 0, and bit 4096 sets bodyFatManual to 0.0f. recordId has no parameter
     * and is always 0, so bit 1 does nothing. Mask 6 keeps all measurements as passed but replaces
     * date and bodyWeight.
     */
    public BodyTrackerEntity(int date, float bodyWeight, int measurementMethod, int neck, int waist, int hip, int thigh, int pectoral, int abdominal, int triceps, int suprailiac, float bodyFatManual, int mask) {
        this(0, (mask & 2) != 0 ? 946684800 : date, (mask & 4) != 0 ? 78.0f : bodyWeight, (mask & 8) != 0 ? 0 : measurementMethod, (mask & 16) != 0 ? 0 : neck, (mask & 32) != 0 ? 0 : waist, (mask & 64) != 0 ? 0 : hip, (mask & 128) != 0 ? 0 : thigh, (mask & 256) != 0 ? 0 : pectoral, (mask & 512) != 0 ? 0 : abdominal, (mask & 1024) != 0 ? 0 : triceps, (mask & 2048) != 0 ? 0 : suprailiac, (mask & 4096) != 0 ? 0.0f : bodyFatManual);
    }

    /** Every field at its default (mask bits 2 to 4096 all set), as callers build an empty record. */
    public BodyTrackerEntity() {
        // 8190 equals 2 + 4 + ... + 4096, so the zeros passed here are all discarded and the
        // record gets date 946684800 and bodyWeight 78.0f rather than zero.
        this(0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 8190);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyTrackerEntity)) {
            return false;
        }
        BodyTrackerEntity bodyTrackerEntity = (BodyTrackerEntity) obj;
        // Floats compare through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; the
        // other eleven values compare with ==.
        return this.recordId == bodyTrackerEntity.recordId && this.date == bodyTrackerEntity.date && Float.compare(this.bodyWeight, bodyTrackerEntity.bodyWeight) == 0 && this.measurementMethod == bodyTrackerEntity.measurementMethod && this.neck == bodyTrackerEntity.neck && this.waist == bodyTrackerEntity.waist && this.hip == bodyTrackerEntity.hip && this.thigh == bodyTrackerEntity.thigh && this.pectoral == bodyTrackerEntity.pectoral && this.abdominal == bodyTrackerEntity.abdominal && this.triceps == bodyTrackerEntity.triceps && this.suprailiac == bodyTrackerEntity.suprailiac && Float.compare(this.bodyFatManual, bodyTrackerEntity.bodyFatManual) == 0;
    }

    @Override
    public final int hashCode() {
        long recordId = this.recordId;
        // recordId is folded to an int by XORing its high and low 32 bits. Each later field is
        // then added in declaration order, after the running total is multiplied by 31; floats
        // enter as floatToIntBits so the hash agrees with equals.
        return ((((((((((((int) (recordId ^ (recordId >>> 32)) * 31 + this.date) * 31 + Float.floatToIntBits(this.bodyWeight)) * 31 + this.measurementMethod) * 31 + this.neck) * 31 + this.waist) * 31 + this.hip) * 31 + this.thigh) * 31 + this.pectoral) * 31 + this.abdominal) * 31 + this.triceps) * 31 + this.suprailiac) * 31 + Float.floatToIntBits(this.bodyFatManual);
    }

    @Override
    public final String toString() {
        long recordId = this.recordId;
        int date = this.date;
        float bodyWeight = this.bodyWeight;
        int measurementMethod = this.measurementMethod;
        int neck = this.neck;
        int waist = this.waist;
        int hip = this.hip;
        int thigh = this.thigh;
        int pectoral = this.pectoral;
        int abdominal = this.abdominal;
        int triceps = this.triceps;
        int suprailiac = this.suprailiac;
        float bodyFatManual = this.bodyFatManual;
        // The label reads BodyTrackerDatabase, not the class name, and the fields follow in
        // declaration order.
        StringBuilder sb = new StringBuilder("BodyTrackerDatabase(recordId=");
        sb.append(recordId);
        sb.append(", date=");
        sb.append(date);
        sb.append(", bodyWeight=");
        sb.append(bodyWeight);
        sb.append(", measurementMethod=");
        sb.append(measurementMethod);
        sb.append(", neck=");
        sb.append(neck);
        sb.append(", waist=");
        sb.append(waist);
        sb.append(", hip=");
        sb.append(hip);
        sb.append(", thigh=");
        sb.append(thigh);
        sb.append(", pectoral=");
        sb.append(pectoral);
        sb.append(", abdominal=");
        sb.append(abdominal);
        sb.append(", triceps=");
        sb.append(triceps);
        sb.append(", suprailiac=");
        sb.append(suprailiac);
        sb.append(", bodyFatManual=");
        sb.append(bodyFatManual);
        sb.append(")");
        return sb.toString();
    }
}
