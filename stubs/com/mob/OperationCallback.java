// Stands in for MobSDK's OperationCallback (Mob ShareSDK, not served by Maven Central): the answer
// to an asynchronous MobSDK call.
package com.mob;

public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public void onFailure(Throwable t) {
    }
}
