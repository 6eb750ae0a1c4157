/*
 * Navigation arguments for a sticker detail screen, held in a map under the single key
 * "sticker_entity". fromBundle is what builds a populated instance. It requires the key, an entity
 * type that is Parcelable or Serializable, and a non-null value, and throws if any of these is
 * missing. Equality, hash and text are all derived from the stored entity.
 */
package app.sticker2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class StickerDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static StickerDetailFragmentArgs fromBundle(Bundle bundle) {
        StickerDetailFragmentArgs stickerDetailFragmentArgs = new StickerDetailFragmentArgs();
        // Setting the class loader first lets the bundle rebuild the entity with this app's
        // classes when it is read below.
        bundle.setClassLoader(StickerDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sticker_entity")) {
            // This checks the entity class, not the stored value, so it would throw for every
            // bundle if RemoteStickerEntity were neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(RemoteStickerEntity.class) && !Serializable.class.isAssignableFrom(RemoteStickerEntity.class)) {
                throw new UnsupportedOperationException(RemoteStickerEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RemoteStickerEntity remoteStickerEntity = (RemoteStickerEntity) bundle.get("sticker_entity");
            if (remoteStickerEntity == null) {
                throw new IllegalArgumentException("Argument \"sticker_entity\" is marked as non-null but was passed a null value.");
            }
            stickerDetailFragmentArgs.arguments.put("sticker_entity", remoteStickerEntity);
        } else {
            throw new IllegalArgumentException("Required argument \"sticker_entity\" is missing and does not have an android:defaultValue");
        }
        return stickerDetailFragmentArgs;
    }

    public RemoteStickerEntity getStickerEntity() {
        // Returns null for an instance made with the no-argument constructor, since nothing puts
        // the key in that case.
        return (RemoteStickerEntity) this.arguments.get("sticker_entity");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StickerDetailFragmentArgs.class != obj.getClass()) {
            return false;
        }
        StickerDetailFragmentArgs stickerDetailFragmentArgs = (StickerDetailFragmentArgs) obj;
        // An instance holding the key only equals another instance that also holds it.
        if (this.arguments.containsKey("sticker_entity") != stickerDetailFragmentArgs.arguments.containsKey("sticker_entity")) {
            return false;
        }
        return getStickerEntity() != null ? getStickerEntity().equals(stickerDetailFragmentArgs.getStickerEntity()) : stickerDetailFragmentArgs.getStickerEntity() == null;
    }

    public int hashCode() {
        // With no entity the hash is 31; otherwise it is 31 plus the entity's hash.
        return 31 + (getStickerEntity() != null ? getStickerEntity().hashCode() : 0);
    }

    public String toString() {
        return "StickerDetailFragmentArgs{stickerEntity=" + getStickerEntity() + "}";
    }
}
