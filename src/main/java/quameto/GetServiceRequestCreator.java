/*
 * Rebuilds a p_2 from a parcel. While the data position is below the bound from i2.b_2.y, each
 * entry's number picks its slot: 1, 4 and 5 are read as ints through t, and 2 and 3 as booleans
 * through m. Other numbers go to i2.b_2.x.
 */
package quameto;

import android.os.Parcel;
import android.os.Parcelable;

import quameto.p_2;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y  = i2.b_2.y(parcel);
        // An entry that never appears leaves its slot at 0 or false.
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;

        while (parcel.dataPosition() < y) {
            int r  = i2.b_2.r(parcel);
            int l  = i2.b_2.l(r);
            switch(l) {
                case 1:
                    firstInt = i2.b_2.t(parcel, r);
                    break;
                case 2:
                    firstFlag = i2.b_2.m(parcel, r);
                    break;
                case 3:
                    secondFlag = i2.b_2.m(parcel, r);
                    break;
                case 4:
                    secondInt = i2.b_2.t(parcel, r);
                    break;
                case 5:
                    thirdInt = i2.b_2.t(parcel, r);
                    break;
                default:
                    i2.b_2.x(parcel, r);
                    break;
            }
        }
        i2.b_2.k(parcel, y);
        // The arguments follow entry-number order, 1 through 5.
        return new p_2(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new p_2[size];
    }

}
