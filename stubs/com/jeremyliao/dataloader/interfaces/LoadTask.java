/* Part of the DataLoader replacement (see DataLoader): a task that loads data off the main thread. */
package com.jeremyliao.dataloader.interfaces;

public interface LoadTask<T> {
    T loadData();
}
