/*
 * Carries the vignette bounds through view state save and restore. writeToParcel appends four
 * floats after the base state, in the order left, top, right, bottom, and writes zeros when bounds
 * is null. The Parcel constructor reads them back in that same order, so a null bounds is restored
 * as an all-zero RectF.
 */
package carol.fancytext.fancytextforchat;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class VignetteSavedState extends View.BaseSavedState {

    RectF bounds;
    /**
     * Parcelable requires this CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VignetteSavedState> CREATOR = new VignetteSavedStateCreator();

    VignetteSavedState(Parcel parcel) {
        super(parcel);
        this.bounds = new RectF(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                parcel.readFloat());
    }

    /**
     * bounds stays null here until the caller sets it.
     */
    public VignetteSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        if (this.bounds != null) {
            parcel.writeFloat(this.bounds.left);
            parcel.writeFloat(this.bounds.top);
            parcel.writeFloat(this.bounds.right);
            parcel.writeFloat(this.bounds.bottom);
            return;
        }
        parcel.writeFloat(0.0f);
        parcel.writeFloat(0.0f);
        parcel.writeFloat(0.0f);
        parcel.writeFloat(0.0f);
    }
}
