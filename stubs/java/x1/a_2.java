// Stand-in for the Flurry SDK's agent (plain: records its tasks, sends nothing).
package x1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {

    public static final AtomicBoolean j = new AtomicBoolean();
    private static a_2 instance;

    /** The registered modules. */
    public List<w1.e_2> i;
    /** Every task handed to d(), in order. */
    public final List<Runnable> tasks = new ArrayList<>();

    public static synchronized a_2 k() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void d(Runnable task) {
        tasks.add(task);
        task.run();
    }
}
