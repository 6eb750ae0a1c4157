/*
 * Builds a Moshi JSON adapter for lists of TalleTorCategory at construction and keeps it with the
 * context. Both context and prefs must be non-null.
 */
package app.theme5;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.lang.reflect.Type;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Creates a JSON adapter for List<TalleTorCategory>. prefs is checked for null but not kept.
 */
public final class TalleTorCategoryAdapter implements TalleTorRepository {
    public final JsonAdapter adapter;
    public final Context context;

    public TalleTorCategoryAdapter(Context context, SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        // Builds the reflective type List<TalleTorCategory>, so Moshi makes an adapter that reads
        // each element as a TalleTorCategory instead of a raw List.
        Type type = Types.newParameterizedType(List.class, TalleTorCategory.class);
        Moshi.Builder config = new Moshi.Builder();
        // A default Moshi with no custom adapters registered, so TalleTorCategory is mapped by
        // Moshi's built-in rules.
        Moshi mapper = config.build();
        this.adapter = mapper.adapter(type);
    }
}
