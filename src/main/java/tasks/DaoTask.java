/*
 * Runs one DAO deletion when called, chosen by kind, and returns Unit. Kind 9 gathers the clips'
 * item ids into a list and hands them to the DAO in one delete; kind 10 binds arg into the DAO's
 * shared delete-by-status statement and runs it in a transaction. Any other kind throws
 * IllegalArgumentException.
 */
package tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.theme.dao.ClipboardDao;
import app.theme.dao.DiyThemeDao;
import app.theme.db.ClipboardItemEntity;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A DAO write; kind 9 deletes the clips (ClipboardItemEntity array in arg) from a ClipboardDao, kind 10 deletes the
 * DIY themes whose status has the name in arg.
 */
public final class DaoTask implements Callable<Object> {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DaoTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object call() {
        if (kind == 9) {
            List<Long> ids = new ArrayList<>();
            for (ClipboardItemEntity item : (ClipboardItemEntity[]) arg) {
                ids.add(item.itemId);
            }
            ((ClipboardDao) owner).delete(ids);
            return Unit.INSTANCE;
        }
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown DAO task " + kind);
        }
        DiyThemeDao dao = (DiyThemeDao) owner;
        SupportSQLiteStatement statement = dao.deleteByStatusStatement.acquire();
        statement.bindString(1, (String) arg);
        // The outer finally hands the statement back to the DAO even when the update throws; the
        // transaction is marked successful only if executeUpdateDelete returns, so otherwise
        // endTransaction rolls it back.
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteByStatusStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
