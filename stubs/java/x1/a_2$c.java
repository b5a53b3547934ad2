// Stand-in for the Flurry SDK's performance-metrics task (plain: keeps its arguments).
package x1;

import android.content.Context;

public final class a_2$c implements Runnable {

    public final a_2 agent;
    public final int flags;
    public final Context context;

    public a_2$c(a_2 agent, int flags, Context context) {
        this.agent = agent;
        this.flags = flags;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
