/*
 * Replacement of the DataLoader library (served by no registry), written from this project's calls:
 * load runs a task on a background thread and keeps its result under a new id; listen hands that
 * result on the main thread once it is there.
 */
package com.jeremyliao.dataloader;

import android.os.Handler;
import android.os.Looper;

import com.jeremyliao.dataloader.interfaces.LoadListener;
import com.jeremyliao.dataloader.interfaces.LoadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DataLoader {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger LAST_ID = new AtomicInteger();
    // Touched on the main thread only.
    private static final Map<Integer, Object> RESULTS = new HashMap<>();
    private static final Map<Integer, List<LoadListener>> LISTENERS = new HashMap<>();

    public static <T> int load(final LoadTask<T> task) {
        final int id = LAST_ID.incrementAndGet();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T data = task.loadData();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        RESULTS.put(id, data);
                        List<LoadListener> waiting = LISTENERS.remove(id);
                        if (waiting != null) {
                            for (LoadListener listener : waiting) {
                                listener.onDataArrived(data);
                            }
                        }
                    }
                });
            }
        }, "DataLoader-" + id).start();
        return id;
    }

    /**
     * Call on the main thread: the listener gets the result at once if it is there, else when it
     * arrives.
     */
    @SuppressWarnings("unchecked")
    public static <T> void listen(int id, LoadListener<T> listener) {
        if (RESULTS.containsKey(id)) {
            listener.onDataArrived((T) RESULTS.get(id));
            return;
        }
        List<LoadListener> waiting = LISTENERS.get(id);
        if (waiting == null) {
            waiting = new ArrayList<>();
            LISTENERS.put(id, waiting);
        }
        waiting.add(listener);
    }
}
