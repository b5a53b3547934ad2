// Stand-in for the Flurry SDK's init task (plain: keeps its arguments).
package x1;

import android.content.Context;

import java.util.List;

public final class a_2$b implements Runnable {

    public final a_2 agent;
    public final Context context;
    public final List<w1.e_2> modules;

    public a_2$b(a_2 agent, Context context, List<w1.e_2> modules) {
        this.agent = agent;
        this.context = context;
        this.modules = modules;
    }

    @Override
    public void run() {
    }
}
