/*
 * A one-argument callback that closes SetQuanoDorActivity. It checks the first running task, and
 * if that task holds exactly one activity and its top activity is SetQuanoDorActivity, it starts
 * HomeActivity. It then sets a result when finishOnDone is true, and finally runs onFinished or,
 * when that is null, calls finish().
 */
package quanodor;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;

import java.util.List;

public final class ReturnToHomeAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * When non-null it runs instead of finish(), so the activity is not finished by this callback.
     */
    public final kotlin.jvm.functions.Function0<?> onFinished;
    public final SetQuanoDorActivity activity;
    /**
     * When true, RESULT_OK (-1) is set before closing.
     */
    public final boolean finishOnDone;

    public ReturnToHomeAction(SetQuanoDorActivity activity, boolean finishOnDone, kotlin.jvm.functions.Function0<?> onFinished) {
        super(1);
        this.activity = activity;
        this.finishOnDone = finishOnDone;
        this.onFinished = onFinished;
    }

    // Opens the home screen when this activity is the only one in its task, then closes it.
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();

        SetQuanoDorActivity context = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "activity");
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> runningTasks = null;
        if (activityManager != null) {
            // Asks for at most ten tasks, most recent first; on newer Android versions only the
            // caller's own tasks are returned.
            runningTasks = activityManager.getRunningTasks(10);
        }
        // A null list counts as 0 activities and skips the home launch; for example, numActivities
        // 1 enters the check and 2 skips it.
        if ((runningTasks != null ? runningTasks.get(0).numActivities : 0) == 1) {
            ComponentName componentName = runningTasks.get(0).topActivity;
            String className = componentName != null ? componentName.getClassName() : null;
            // This equals is null-safe, so a task with no top activity fails the match rather than
            // throwing.
            if (kotlin.text.StringsKt.equals(className, SetQuanoDorActivity.class.getName(), false)) {
                Intent intent = new Intent(context, HomeActivity.class);
                this.activity.startActivity(intent);
            }
        }
        if (this.finishOnDone) {
            this.activity.setResult(-1);
        }
        kotlin.jvm.functions.Function0<?> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        } else {
            this.activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
