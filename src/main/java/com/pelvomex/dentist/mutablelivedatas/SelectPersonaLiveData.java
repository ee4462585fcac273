/*
 * One shared instance of the protected LiveData. The holder class is initialized on the first
 * getInstance call, and JVM class initialization creates the instance exactly once.
 */
package com.pelvomex.dentist.mutablelivedatas;

public class SelectPersonaLiveData<T> extends ProtectedUnPeekLiveData<T> {

    private SelectPersonaLiveData() {
    }

    // 静态内部类单例模式
    private static class Holder{
        public static final SelectPersonaLiveData INSTANCE = new SelectPersonaLiveData<>();
    }

    public static SelectPersonaLiveData getInstance(){
        return Holder.INSTANCE;
    }
}
