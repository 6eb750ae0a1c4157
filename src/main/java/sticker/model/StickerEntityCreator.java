/*
 * Rebuilds parcelable objects from a Parcel; the type fixed at construction picks both the class
 * that is made and the array type that newArray returns. Each createFromParcel branch reads fields
 * in the exact order the matching writer put them, so a change on either side must be mirrored on
 * the other. Types 8 and 9, and the default, pass the parcel to a constructor that reads it.
 */
package sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;

import gb.j;

import media.ContentFormat;
import media.StickerDetail;

import sort.StickerSortOrder;

import state.ParcelState;

import app.theme2.ApkThemeId;
import app.theme2.LocalThemeId;
import app.theme2.RemoteThemeId;
import app.theme2.StickerIdItem;
import app.theme2.StickerKeyItem;

import types.StickerType;

import ui.widget.KeyboardStateSnapshot;

// One creator for several parcelable types, chosen by type.
public final class StickerEntityCreator implements Parcelable.Creator {
    /**
     * Values 0 to 9 pick a fixed class; any other value falls to KeyboardStateSnapshot in both
     * methods.
     */
    public final int type;

    public StickerEntityCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                j.e(parcel, "parcel");
                // Arguments are evaluated left to right, which gives the read order: strings and
                // string lists in turn, then an int where nonzero means true.
                return new RemoteStickerEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readString(), parcel.readInt() != 0);
            case 1:
                j.e(parcel, "parcel");
                return new ApkThemeId(parcel.readLong(), parcel.readInt());
            case 2:
                j.e(parcel, "parcel");
                return new StickerKeyItem(parcel.readLong());
            case 3:
                j.e(parcel, "parcel");
                return new LocalThemeId(parcel.readLong(), parcel.readInt());
            case 4:
                j.e(parcel, "parcel");
                return new StickerIdItem(parcel.readLong());
            case 5:
                j.e(parcel, "parcel");
                return new RemoteThemeId(parcel.readLong(), parcel.readInt());
            case 6:
                j.e(parcel, "parcel");
                // valueOf throws if the string is not the name of a ContentFormat constant.
                return ContentFormat.valueOf(parcel.readString());
            case 7:
                j.e(parcel, "parcel");
                StickerType valueOf = StickerType.valueOf(parcel.readString());
                int readInt = parcel.readInt();
                // The array length is read first; a negative count makes the allocation throw.
                ContentFormat[] contentFormatArr = new ContentFormat[readInt];
                for (int i = 0; i != readInt; i++) {
                    // Each element is read with ContentFormat's own CREATOR, in line with case 6.
                    contentFormatArr[i] = ContentFormat.CREATOR.createFromParcel(parcel);
                }
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                RatingType valueOf2 = RatingType.valueOf(parcel.readString());
                // Each optional rendition is an int flag, 0 for null, with the name following only
                // when the flag is nonzero.
                RenditionType renditionType = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType renditionType2 = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType renditionType3 = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                boolean z3 = parcel.readInt() != 0;
                int readInt2 = parcel.readInt();
                ContentFormat createFromParcel = ContentFormat.CREATOR.createFromParcel(parcel);
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                StickerSortOrder valueOf3 = StickerSortOrder.valueOf(parcel.readString());
                boolean z8 = parcel.readInt() != 0;
                // The last two values, a float and then an int flag, are read inside the call
                // after all earlier fields.
                return new StickerDetail(valueOf, contentFormatArr, z, z2, valueOf2, renditionType, renditionType2, renditionType3, z3, readInt2, createFromParcel, z4, z5, z6, z7, valueOf3, z8, parcel.readFloat(), parcel.readInt() != 0);
            case 8:
                return new ParcelState(parcel);
            case 9:
                return new ParcelImpl(parcel);
            default:
                KeyboardStateSnapshot snapshot = new KeyboardStateSnapshot(parcel);
                // The snapshot's constructor reads first, and value is then read from what
                // follows, so this int must be written last.
                snapshot.value = parcel.readInt();
                return snapshot;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new RemoteStickerEntity[i];
            case 1:
                return new ApkThemeId[i];
            case 2:
                return new StickerKeyItem[i];
            case 3:
                return new LocalThemeId[i];
            case 4:
                return new StickerIdItem[i];
            case 5:
                return new RemoteThemeId[i];
            case 6:
                return new ContentFormat[i];
            case 7:
                return new StickerDetail[i];
            case 8:
                return new ParcelState[i];
            case 9:
                return new ParcelImpl[i];
            default:
                return new KeyboardStateSnapshot[i];
        }
    }
}
