/*
 * Commits rich content straight to the given connection and returns whatever that connection's
 * commitContent reports.
 */
package ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public abstract class ContentCommitHelper {
    public static boolean commitContent(InputConnection inputConnection, InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        return inputConnection.commitContent(inputContentInfo, flags, bundle);
    }
}
