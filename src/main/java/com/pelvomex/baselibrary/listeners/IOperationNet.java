/*
 * Callbacks that show or hide a progress message and display a toast.
 */
package com.pelvomex.baselibrary.listeners;

public interface IOperationNet {

    void showProgress(String message);
    void hideProgress();
    void showToast(String message);

}
