/*
 * Rebuilds an l_2 from a parcel. It reads entries while the data position is below the bound from
 * i2.b_2.y and routes each by its number. Numbers 1, 2, 3, 8 and 9 are read as ints through t, 4
 * and 5 as longs through u, and 6 and 7 as strings through f; any other number goes to i2.b_2.x.
 */
package quameto;

import android.os.Parcel;
import android.os.Parcelable;

import quameto.l_2;

public final class EventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = i2.b_2.y(parcel);
        String str = null;
        long j1 = 0;
        long j4 = 0;
        int i1 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        String str2 = null;
        // The ninth value starts at -1 rather than 0, so a parcel without entry 9 yields -1 in
        // that slot, while every other missing int or long yields 0 and a missing string yields
        // null.
        int i7 = -1;

        while (parcel.dataPosition() < y) {
            int r = i2.b_2.r(parcel);
            switch(i2.b_2.l(r)) {
                case 1:
                    i1 = i2.b_2.t(parcel, r);
                    break;
                case 2:
                    i4 = i2.b_2.t(parcel, r);
                    break;
                case 3:
                    i5 = i2.b_2.t(parcel, r);
                    break;
                case 4:
                    j1 = i2.b_2.u(parcel, r);
                    break;
                case 5:
                    j4 = i2.b_2.u(parcel, r);
                    break;
                case 6:
                    str = i2.b_2.f(parcel, r);
                    break;
                case 7:
                    str2 = i2.b_2.f(parcel, r);
                    break;
                case 8:
                    i6 = i2.b_2.t(parcel, r);
                    break;
                case 9:
                    i7 = i2.b_2.t(parcel, r);
                    break;
                default:
                    i2.b_2.x(parcel, r);
                    // The continue here and the break in the other cases both end the current
                    // iteration the same way.
                    continue;
            }
        }

        i2.b_2.k(parcel, y);
        // The values go to the constructor in entry-number order, 1 through 9.
        return new l_2(i1, i4, i5, j1, j4, str, str2, i6, i7);
    }

    @Override
    public final Object[] newArray(int i) {
        return new l_2[i];
    }
}
