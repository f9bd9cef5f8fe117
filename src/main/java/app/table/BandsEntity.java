/*
 * Holds one band record of six values, read and written by Gson under short keys, with value
 * equality, a matching hash and a readable text form built from all six fields. The seven-argument
 * constructor lets a bit mask swap recordId and available for defaults before it delegates to the
 * full constructor.
 */
package app.table;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a single entry in the bands_table.
 * Stores band dimensions, colour, and availability.
 */
public final class BandsEntity {

    /**
     * Gson maps each field through its SerializedName key rather than the Java name, so renaming a
     * field is harmless but changing a key stops existing JSON from filling that field.
     */
    @SerializedName("i")
    private int recordId;

    @SerializedName("c")
    private int colour;

    @SerializedName("l")
    private float length;

    @SerializedName("w")
    private float width;

    @SerializedName("t")
    private float thick;

    @SerializedName("a")
    private boolean available;

    public BandsEntity(int recordId, int colour, float length, float width, float thick, boolean available) {
        this.recordId = recordId;
        this.colour = colour;
        this.length = length;
        this.width = width;
        this.thick = thick;
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final int getColour() {
        return this.colour;
    }

    public final float getLength() {
        return this.length;
    }

    public final int getRecordId() {
        return this.recordId;
    }

    public final float getThick() {
        return this.thick;
    }

    public final float getWidth() {
        return this.width;
    }

    /**
     * Only mask bits 1 and 32 are read: bit 1 forces recordId to 0 and bit 32 forces available to
     * false. For example, mask 33 with recordId 9 yields recordId 0 and available false, and keeps
     * the given colour and sizes.
     */
    public BandsEntity(int recordId, int colour, float length, float width, float thick, boolean available, int mask) {
        this((mask & 1) != 0 ? 0 : recordId, colour, length, width, thick, (mask & 32) != 0 ? false : available);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BandsEntity)) {
            return false;
        }
        BandsEntity bandsEntity = (BandsEntity) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.recordId == bandsEntity.recordId && this.colour == bandsEntity.colour && Float.compare(this.length, bandsEntity.length) == 0 && Float.compare(this.width, bandsEntity.width) == 0 && Float.compare(this.thick, bandsEntity.thick) == 0 && this.available == bandsEntity.available;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits draws the same lines as Float.compare, so equal records hash alike; the
        // available flag adds 1 or 0 at the end.
        int hash = (Float.floatToIntBits(this.thick) + ((Float.floatToIntBits(this.width) + ((Float.floatToIntBits(this.length) + ((this.colour + (this.recordId * 31)) * 31)) * 31)) * 31)) * 31;
        int availableBit = this.available ? 1 : 0;
        return hash + availableBit;
    }

    @Override
    public final String toString() {
        int recordId = this.recordId;
        int colour = this.colour;
        float length = this.length;
        float width = this.width;
        float thick = this.thick;
        boolean available = this.available;
        StringBuilder sb = new StringBuilder("BandsDatabase(recordId=");
        sb.append(recordId);
        sb.append(", colour=");
        sb.append(colour);
        sb.append(", length=");
        sb.append(length);
        sb.append(", width=");
        sb.append(width);
        sb.append(", thick=");
        sb.append(thick);
        sb.append(", available=");
        sb.append(available);
        sb.append(")");
        return sb.toString();
    }
}
