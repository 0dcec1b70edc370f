/*
 * Rebuilds a ConnectionStatusResponse from a parcel written by its writeToParcel. Entries are read
 * while the data position is below the bound from i2.b_2.y and are dispatched by the number from
 * i2.b_2.l: 1 is the version, 2 the binder, 3 the result through f2.b_2.CREATOR, and 4 and 5 the
 * two flags. Any other number goes to i2.b_2.x.
 */
package quameto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionStatusResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // An entry that never appears keeps its default: 0, null or false.
        int version = 0;
        IBinder accountAccessorBinder = null;
        f2.b_2 connectionResult = null;
        boolean saveDefaultAccount = false;
        boolean isCrossClientAuth = false;
        int y = i2.b_2.y(parcel);

        while(parcel.dataPosition() < y) {
            int r = i2.b_2.r(parcel);
            int l = i2.b_2.l(r);
            if (l == 1) {
                version = i2.b_2.t(parcel, r);
            } else if (l == 2) {
                accountAccessorBinder = i2.b_2.s(parcel, r);
            } else if (l == 3) {
                connectionResult = (f2.b_2) i2.b_2.e(parcel, r, f2.b_2.CREATOR);
            } else if (l == 4) {
                saveDefaultAccount = i2.b_2.m(parcel, r);
            } else if (l != 5) {
                i2.b_2.x(parcel, r);
            } else {
                isCrossClientAuth = i2.b_2.m(parcel, r);
            }
        }

        // Called with the same bound after the loop and before the object is built.
        i2.b_2.k(parcel, y);

        return new ConnectionStatusResponse(version, accountAccessorBinder, connectionResult, saveDefaultAccount, isCrossClientAuth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionStatusResponse[size];
    }
}
