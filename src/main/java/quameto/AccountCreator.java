/*
 * Rebuilds a G_2 from a parcel. It reads entries while the parcel's data position is below the
 * bound returned by i2.b_2.y, and routes each entry by the number l derived from the value r read
 * for it. Numbers 1 and 3 fill version and accountId, 2 an Account and 4 a GoogleSignInAccount;
 * any other number goes to i2.b_2.x.
 */
package quameto;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import quameto.G_2;

public final class AccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y  = i2.b_2.y(parcel);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        // An entry that never appears keeps its default: 0 for the ints and null for the objects.
        int accountId = 0;
        int version = 0;

        while (parcel.dataPosition() < y) {
            int r  = i2.b_2.r(parcel);
            int l  = i2.b_2.l(r);
            if (l == 1) {
                version = i2.b_2.t(parcel, r);
            } else if (l == 2) {
                account = (Account) i2.b_2.e(parcel, r, Account.CREATOR);
            } else if (l == 3) {
                accountId = i2.b_2.t(parcel, r);
            } else if (l != 4) {
                i2.b_2.x(parcel, r);
            } else {
                googleSignInAccount = (GoogleSignInAccount) i2.b_2.e(parcel, r, GoogleSignInAccount.CREATOR);
            }
        }

        i2.b_2.k(parcel, y);
        // The constructor order differs from the number order: version, account, accountId, then
        // the sign-in account.
        return new G_2(version, account, accountId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new G_2[size];
    }
}
