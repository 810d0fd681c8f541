/*
 * Single-method callback interface whose implementations are kept in the shared list of
 * CallBackManager.
 */
package com.aldetix.jingtu.sys.memory;

public interface CallBack {
    void dpOperate();
}
