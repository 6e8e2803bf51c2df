/*
 * Stand-in for an obfuscated Play services helper (h_2): y4 and h4 log an error, b runs a task on
 * an executor (as Tasks.call does).
 */
package e.f.b.b.b;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class h_2 {

    public static void y4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void b(Executor executor, Callable<?> task) {
        executor.execute(() -> {
            try {
                task.call();
            } catch (Exception e) {
                Log.e("Tasks", "Task failed", e);
            }
        });
    }
}
