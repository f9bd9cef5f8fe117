/*
 * Saved state of a text field: adds its error text and an error-enabled flag after the base state,
 * and reads and writes them in the same order.
 */
package app.brarario.transport;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SavedState extends savedstate.BaseState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(0);
    public CharSequence errorText;
    public boolean errorEnabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int i = 0;
        this.errorText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only a stored 1 means enabled; 0 or any other int reads as false, which matches
        // writeToParcel writing 1 or 0.
        if (parcel.readInt() == 1) {
            i = 1;
        }
        this.errorEnabled = i == 1;
    }

    @Override // savedstate.BaseState
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append((Object) this.errorText);
        sb.append("}");
        return sb.toString();
    }

    @Override // savedstate.BaseState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.errorText, parcel, i);
        parcel.writeInt(this.errorEnabled ? 1 : 0);
    }

    /**
     * Wraps a super state only, so errorText starts null and errorEnabled starts false until they
     * are set.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
