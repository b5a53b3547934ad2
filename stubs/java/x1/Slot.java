// Stand-in for the Flurry SDK's provider slots (plain: holds what it is given).
package x1;

public final class Slot<T> {

    public T value;
    public boolean k;
    public boolean started;

    public void i(T value) {
        this.value = value;
    }

    public void a() {
        started = true;
    }
}
