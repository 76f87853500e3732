/* Part of the DataLoader replacement (see DataLoader): gets a load's result on the main thread. */
package com.jeremyliao.dataloader.interfaces;

public interface LoadListener<T> {
    void onDataArrived(T data);
}
