// Stands in for the Baidu speech SDK (bdasr, not served by Maven Central). A plain device
// stand-in: no microphone is opened and no audio is heard. The recogniser ("asr") listens until
// stopped, then reports that no speech was heard; the wake-up engine ("wp") starts and stops and never
// wakes. Events arrive on the main thread, after the command that caused them, as the SDK sends
// them.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        // The context is ignored and the engine name is stored but never read, so any manager
        // answers both asr and wp commands alike, whereas the SDK builds a different engine for
        // each name.
        return new StandInEventManager(name);
    }

    private static class StandInEventManager implements EventManager {

        /** The SDK's "no speech detected" end of recognition: error 3 (audio), sub error 3101. */
        private static final String NO_SPEECH_FINISH =
                "{\"error\":3,\"sub_error\":3101,\"desc\":\"No speech detected\"}";

        private final String engine;
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean running;

        StandInEventManager(String engine) {
            this.engine = engine;
        }

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if (name == null) {
                return;
            }
            switch (name) {
                case "asr.kws.load":
                    post("asr.loaded", "{}");
                    break;
                case "asr.kws.unload":
                    post("asr.unloaded", "{}");
                    break;
                case "asr.start":
                    running = true;
                    post("asr.ready", "{}");
                    // Nothing is heard: it listens until stopped or cancelled.
                    break;
                case "asr.stop":
                    if (running) {
                        finishWithoutSpeech();
                    }
                    break;
                case "asr.cancel":
                    if (running) {
                        running = false;
                        post("asr.exit", "{}");
                    }
                    break;
                case "wp.start":
                    running = true;
                    post("wp.ready", "{}");
                    break;
                case "wp.stop":
                    if (running) {
                        running = false;
                        post("wp.exit", "{}");
                    }
                    break;
                default:
                    break;
            }
        }

        private void finishWithoutSpeech() {
            running = false;
            post("asr.finish", NO_SPEECH_FINISH);
            post("asr.exit", "{}");
        }

        private void post(final String event, final String params) {
            mainHandler.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
