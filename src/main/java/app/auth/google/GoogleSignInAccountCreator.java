/*
 * Rebuilds a GoogleSignInAccount from a parcel in SafeParcel layout, where each field is written
 * behind a header that carries its numeric id and size. createFromParcel reads the object header
 * to learn where the object ends. It then reads fields one by one up to that position, routing
 * each by id into a local variable. Finally it passes every local to the account constructor.
 * newArray supplies typed arrays for the Parcelable framework.
 */
package app.auth.google;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any field absent from the parcel keeps these defaults: null for references, 0 for the
        // version code and 0 for the expiration time.
        String tokenId=null;
        int parcelVersionCode = 0;
        Uri photoUrl=null;
        String emailString, displayName, givenName, familyName;
        emailString=displayName=givenName=familyName=null;
        String accountName,id;
        accountName=id=null;
        String secondaryId=null;
        ArrayList<Scope> grantedScopes=null;

        Long expirationTime = Long.valueOf(0L);
        // Returns the end position of this object in the parcel; the loop stops there, so data
        // after this object is left for the caller to read.
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < parcelSize) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order, and a repeated id simply overwrites the value read
            // earlier.
            switch(SafeParcelReader.getFieldId(header)) {
            case 1: {
                parcelVersionCode = SafeParcelReader.readInt(parcel, header);
                break;
            }
            case 2: {
                id = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 3: {
                tokenId = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 4: {
                emailString = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 5: {
                displayName = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 6: {
                photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                break;
            }
            case 7: {
                accountName = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 8: {
                expirationTime = Long.valueOf(SafeParcelReader.readLong(parcel, header));
                break;
            }
            case 9: {
                secondaryId = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 10: {
                grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                break;
            }
            case 11: {
                givenName = SafeParcelReader.createString(parcel, header);
                break;
            }
            case 12: {
                familyName = SafeParcelReader.createString(parcel, header);
                break;
            }
            // Ids outside 1 to 12 are skipped by their recorded size, so a parcel carrying extra
            // fields still reads.
            default: {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            }
        }

        // Fails unless the read position sits exactly at the recorded end, for example when a
        // field's size ran past it.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        return new GoogleSignInAccount(parcelVersionCode, id, tokenId, emailString, displayName, photoUrl, accountName,
                expirationTime.longValue(), secondaryId, grantedScopes, givenName, familyName);
    }

    @Override
    public Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }

}
