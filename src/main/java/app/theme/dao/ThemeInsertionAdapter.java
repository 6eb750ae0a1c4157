/*
 * Turns theme entity objects into parameterised INSERT statements for Room: createQuery supplies
 * the SQL text for the table chosen by kind, and bind fills its nine placeholders from one entity.
 * Kind 0 targets remote_theme and replaces rows on conflict, while any other kind targets
 * apk_theme and aborts on conflict. The category list is flattened to a single string through
 * Converters before it is bound.
 */
package app.theme.dao;

import com.dalriro.ime.data.local.AppDatabase_Impl;
import com.dalriro.ime.domain.model.entity.ApkThemeEntity;
import com.brivitra.ime.data.model.entity.RemoteThemeEntity;
import androidx.room.EntityInsertionAdapter;
import converter.Converters;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeInsertionAdapter extends EntityInsertionAdapter {

    /**
     * 0 means RemoteThemeEntity and remote_theme; every other value means ApkThemeEntity and
     * apk_theme, so createQuery and bind must agree on it.
     */
    public final int kind;
    public final ThemeDao owner;

    public ThemeInsertionAdapter(ThemeDao owner, AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `remote_theme` (`id`,`custom_id`,`name`,`folder`,`zip_file`,`preview_image`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `apk_theme` (`id`,`custom_id`,`name`,`package_id`,`folder`,`preview_image`,`category`,`ordering`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The object is cast according to kind, so passing the other entity type throws
        // ClassCastException. Placeholder indexes follow the column order of createQuery for the
        // same kind.
        switch (this.kind) {
            case 0: { // RemoteThemeEntity
                RemoteThemeEntity entity = (RemoteThemeEntity) o;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCustomId());
                String name = entity.getName();
                // Nullable text columns bind SQL NULL explicitly instead of passing null to
                // bindString; name, folder, zip_file and preview_image all follow this pattern.
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String folder = entity.getFolder();
                if (folder == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, folder);
                }
                String zipFile = entity.getZipFile();
                if (zipFile == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, zipFile);
                }
                String preview = entity.getPreview();
                if (preview == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, preview);
                }
                Converters converter = owner.converter;
                // The category list becomes one string through the static Converters.listToString
                // and is bound without a null branch.
                String categoryStr = Converters.listToString(entity.getCategory());
                statement.bindString(7, categoryStr);
                statement.bindLong(8, entity.getOrdering());
                statement.bindLong(9, entity.getType());
                return;
            }
            default: { // ApkThemeEntity
                ApkThemeEntity entity = (ApkThemeEntity) o;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCustomId());
                String name = entity.getName();
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                // Here index 4 is package_id and folder moves to 5, unlike the remote layout,
                // where 4 is folder and 5 is zip_file; apk_theme has no zip_file column.
                String packageId = entity.getPackageId();
                if (packageId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, packageId);
                }
                String folder = entity.getFolder();
                if (folder == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, folder);
                }
                String preview = entity.getPreview();
                if (preview == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, preview);
                }
                Converters converter = owner.converter;
                // Category handling matches the remote branch, and ordering and type are bound as
                // integers at 8 and 9 in both layouts.
                String categoryStr = Converters.listToString(entity.getCategory());
                statement.bindString(7, categoryStr);
                statement.bindLong(8, entity.getOrdering());
                statement.bindLong(9, entity.getType());
                return;
            }
        }
    }
}
