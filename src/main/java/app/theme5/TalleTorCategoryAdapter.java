package app.theme5;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import config.MapperConfig;

import json.AdapterFactory;
import json.JsonMapper;
import json.JsonTypes;
import json.TypeAdapter;

import jsontype.GenericType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Creates a JSON adapter for List<TalleTorCategory>. prefs is checked for null but not kept.
 */
public final class TalleTorCategoryAdapter implements TalleTorRepository {
    public final TypeAdapter adapter;
    public final Context context;

    public TalleTorCategoryAdapter(Context context, SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        GenericType type = JsonTypes.parameterized(List.class, TalleTorCategory.class);
        MapperConfig config = new MapperConfig(1);
        // This factory is inserted at index 0, ahead of any already present in the config.
        config.factories.add(0, new AdapterFactory(6));
        JsonMapper mapper = new JsonMapper(config);
        this.adapter = mapper.adapter(type);
    }
}
