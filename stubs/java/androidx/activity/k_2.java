// Stand-in for the ad SDK's background task runner androidx.activity.k_2: only the members this project calls.
package androidx.activity;

public class k_2 {
    public static void f(Runnable task) {
        new Thread(task).start();
    }
}
