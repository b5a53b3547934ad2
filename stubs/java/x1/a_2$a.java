// Stand-in for the Flurry SDK's session-timeout task (plain: keeps its arguments).
package x1;

public final class a_2$a implements Runnable {

    public final a_2 agent;
    public final long timeoutMillis;
    public final Object listener;

    public a_2$a(a_2 agent, long timeoutMillis, Object listener) {
        this.agent = agent;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
