/*
 * Bridges the service-connection callback to a blocking caller through a one-slot queue: the
 * connected binder is put in, and takeBinder waits for it to arrive.
 */
package app.checkout;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Encapsulation of a ServiceConnection that can take the onServiceConnected value
 * exactly once.
 */
public final class ServiceBinder implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean taken = false;

    public IBinder takeBinder() throws InterruptedException {
        // A second call throws IllegalStateException instead of waiting on the queue again.
        if (taken) throw new IllegalStateException();
        taken = true;
        return binderQueue.take();
    }

    /**
     * Disconnects are ignored; a binder already queued stays there.
     */
    @Override public void onServiceDisconnected(ComponentName name) { }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // put blocks while a binder is already queued; an interrupt there drops the new binder
            // silently.
            binderQueue.put(service);
        } catch (InterruptedException ignored) { }
    }

    /**
     * The token argument is ignored.
     */
    public ServiceBinder(BindingToken t) {}
}
