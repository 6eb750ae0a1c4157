/*
 * Runs one insert through the DAO's insertion adapter inside a database transaction and returns
 * the id the adapter reports; kind is stored but never read here.
 */
package dao;

import app.theme.dao.DiyThemeDao;
import app.theme.db.TorraZoEntity;

import java.util.concurrent.Callable;

/** Inserts (or replaces, by custom_id) one DIY theme and gives its row id, the custom_id. */
public final class DiyThemeInsertCallable implements Callable<Long> {
    public final DiyThemeDao owner;
    public final TorraZoEntity entity;
    public final int kind;

    public DiyThemeInsertCallable(DiyThemeDao owner, TorraZoEntity entity, int kind) {
        this.owner = owner;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Long call() {
        owner.database.beginTransaction();
        try {
            long id = owner.insertionAdapter.insertAndReturnId(entity);
            owner.database.setTransactionSuccessful();
            return id;
        } finally {
            owner.database.endTransaction();
        }
    }
}
