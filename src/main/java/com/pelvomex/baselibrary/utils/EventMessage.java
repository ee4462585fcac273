package com.pelvomex.baselibrary.utils;

/**
 * EventBus payload with an action key, so a subscriber can tell which request a result answers.
 */
public class EventMessage {
    private final String action;
    private final Object message;

    public EventMessage(String action, Object message) {
        this.action = action;
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public Object getMessage() {
        return message;
    }
}
