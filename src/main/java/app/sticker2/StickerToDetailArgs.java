/*
 * This navigation action leads to the sticker detail destination and carries one
 * RemoteStickerEntity under the key sticker_entity. The constructor rejects null. The getArguments
 * method converts the map into a Bundle, choosing Parcelable before Serializable. The equals,
 * hashCode and toString methods all read the entity back through getStickerEntity.
 */
package app.sticker2;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import androidx.navigation.NavDirections;

import com.altanix.keyboard.emoji.meme.R;

import java.io.Serializable;
import java.util.HashMap;

public final class StickerToDetailArgs implements NavDirections {
    /**
     * Only the sticker_entity key is ever put, and the constructor always puts it.
     */
    public final HashMap arguments = new HashMap();

    public StickerToDetailArgs(RemoteStickerEntity stickerEntity) {
        if (stickerEntity == null) {
            throw new IllegalArgumentException("Argument \"sticker_entity\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("sticker_entity", stickerEntity);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sticker_entity")) {
            RemoteStickerEntity stickerEntity = (RemoteStickerEntity) this.arguments.get("sticker_entity");
            // The branch depends on the entity class, not the instance, so every call takes the
            // same path. Parcelable wins when both interfaces apply, and a class with neither
            // throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(RemoteStickerEntity.class) && stickerEntity != null) {
                if (Serializable.class.isAssignableFrom(RemoteStickerEntity.class)) {
                    bundle.putSerializable("sticker_entity", (Serializable) Serializable.class.cast(stickerEntity));
                } else {
                    throw new UnsupportedOperationException(RemoteStickerEntity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("sticker_entity", (Parcelable) Parcelable.class.cast(stickerEntity));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_stickerFragment_to_stickerDetailFragment;
    }

    public final RemoteStickerEntity getStickerEntity() {
        return (RemoteStickerEntity) this.arguments.get("sticker_entity");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StickerToDetailArgs.class == obj.getClass()) {
            StickerToDetailArgs stickerToDetailArgs = (StickerToDetailArgs) obj;
            // Two actions with different key presence are unequal, whatever their entities.
            if (this.arguments.containsKey("sticker_entity") != stickerToDetailArgs.arguments.containsKey("sticker_entity")) {
                return false;
            }
            // Entities are compared with equals, so two actions with equal but distinct entities
            // are equal.
            if (getStickerEntity() == null ? stickerToDetailArgs.getStickerEntity() == null : getStickerEntity().equals(stickerToDetailArgs.getStickerEntity())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, an entity hash of 1 gives (1 + 31) * 31 = 992 plus the action id.
        return (((getStickerEntity() != null ? getStickerEntity().hashCode() : 0) + 31) * 31) + R.id.action_stickerFragment_to_stickerDetailFragment;
    }

    @Override
    public final String toString() {
        return "ActionStickerFragmentToStickerDetailFragment(actionId=" + R.id.action_stickerFragment_to_stickerDetailFragment + "){stickerEntity=" + getStickerEntity() + "}";
    }
}
