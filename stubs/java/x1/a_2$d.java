// Stand-in for the Flurry SDK's setting task (plain: keeps its argument).
package x1;

public final class a_2$d implements Runnable {

    public final a_2 agent;
    public final boolean enabled;

    public a_2$d(a_2 agent, boolean enabled) {
        this.agent = agent;
        this.enabled = enabled;
    }

    @Override
    public void run() {
    }
}
