/*
 * Rebuilds VignetteSavedState from a Parcel through its Parcel constructor and makes typed arrays
 * of it, which is what Parcelable unpacking needs.
 */
package carol.fancytext.fancytextforchat;

import android.os.Parcel;
import android.os.Parcelable;

class VignetteSavedStateCreator implements Parcelable.Creator<VignetteSavedState> {

    @Override
    public VignetteSavedState createFromParcel(Parcel parcel) {
        return new VignetteSavedState(parcel);
    }

    @Override
    public VignetteSavedState[] newArray(int size) {
        return new VignetteSavedState[size];
    }
}
