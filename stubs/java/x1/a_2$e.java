// Stand-in for the Flurry SDK's setting task (plain: keeps its arguments).
package x1;

public final class a_2$e implements Runnable {

    public final a_2 agent;
    public final boolean first;
    public final boolean second;

    public a_2$e(a_2 agent, boolean first, boolean second) {
        this.agent = agent;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
