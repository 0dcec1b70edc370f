/*
 * A Parcelable holding a version, an optional binder, an f2.b_2 result and two flags, written as
 * numbered entries 1 to 5 and read back by ConnectionStatusResponseCreator. The binder is kept raw
 * and passed to i_2.a_2.y0 only when getAccountAccessor is called. Equality looks only at the
 * result and the accessors, so the version and both flags do not affect it.
 */
package quameto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import quameto.i_2;
import quameto.m_2;

public final class ConnectionStatusResponse extends i2.a_2 {
   public static final Parcelable.Creator<ConnectionStatusResponse> CREATOR =
           new ConnectionStatusResponseCreator();

   final int version;

   /**
    * Kept as the raw IBinder so writeToParcel can write it back unchanged.
    */
   final IBinder accountAccessorBinder;

   private final f2.b_2 connectionResult;
   private final boolean saveDefaultAccount;
   private final boolean isCrossClientAuth;

   ConnectionStatusResponse(int version, IBinder binder, f2.b_2 connectionResult,
                            boolean saveDefaultAccount, boolean isCrossClientAuth) {
      this.version = version;
      this.accountAccessorBinder = binder;
      this.connectionResult = connectionResult;
      this.saveDefaultAccount = saveDefaultAccount;
      this.isCrossClientAuth = isCrossClientAuth;
   }

   public final f2.b_2 getConnectionResult() {
      return connectionResult;
   }

   @Override
   public final boolean equals(final Object o) {
      if (o == null) {
         return false;
      }
      if (this == o) {
         return true;
      }
      if (!(o instanceof ConnectionStatusResponse)) {
         return false;
      }
      ConnectionStatusResponse rhs = (ConnectionStatusResponse) o;
      // connectionResult must be non-null here, or equals throws a NullPointerException; the two
      // accessors are compared through m_2.a.
      return connectionResult.equals(rhs.connectionResult) &&
             m_2.a(getAccountAccessor(), rhs.getAccountAccessor());
   }

   public final i_2 getAccountAccessor() {
      // Each call goes through i_2.a_2.y0 again; a null binder yields null.
      return this.accountAccessorBinder == null
             ? null
             : i_2.a_2.y0(accountAccessorBinder);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The entry numbers written here must match the cases in ConnectionStatusResponseCreator.
      // start is passed to i2.c_2.b after the last entry.
      int start = i2.c_2.a(parcel);
      i2.c_2.k(parcel, 1, version);
      i2.c_2.j(parcel, 2, accountAccessorBinder, false);
      i2.c_2.p(parcel, 3, getConnectionResult(), flags, false);
      i2.c_2.c(parcel, 4, saveDefaultAccount);
      i2.c_2.c(parcel, 5, isCrossClientAuth);
      i2.c_2.b(parcel, start);
   }
}
