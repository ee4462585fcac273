/*
 * Offers a chainable wrapper over AlertDialog.Builder for building and showing a dialog in one
 * statement. get() puts a new builder for the given activity into a static field and returns one
 * shared instance. Every setter writes to that same builder, and build() creates and shows the
 * dialog. get() must be called before any other method, because until then the builder is null.
 */
package com.pelvomex.baselibrary.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class MDDialog {

    /**
     * Shared by every caller. Each get() replaces it, so a chain must reach build() before another
     * get() starts, or the two chains mix settings.
     */
    private static AlertDialog.Builder builder;

    public static MDDialog get(Activity activity) {
        builder = null;
        builder = new AlertDialog.Builder(activity);
        // The holder class is loaded on first access, so the single instance is created lazily and
        // only once.
        return DialogHolder.INSTANCE;
    }

    public MDDialog icon(int iconId) {
        builder.setIcon(iconId);
        return this;
    }

    public MDDialog title(String title) {
        builder.setTitle(title);
        return this;
    }

    public MDDialog message(String message) {
        builder.setMessage(message);
        return this;
    }

    public MDDialog items(String[] items, DialogInterface.OnClickListener listener) {
        builder.setItems(items, listener);
        return this;
    }

    /**
     * Copies the list into an array because the builder's setItems takes an array. An empty list
     * gives an empty list of items.
     */
    public MDDialog items(List<String> items, DialogInterface.OnClickListener listener) {
        String[] strings = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            strings[i] = items.get(i);
        }
        builder.setItems(strings, listener);
        return this;
    }

    public MDDialog positiveAction(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public MDDialog positiveAction(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public MDDialog negativeAction(String text, DialogInterface.OnClickListener listener) {

        builder.setNegativeButton(text, listener);
        return this;
    }

    public MDDialog negativeAction(int textId, DialogInterface.OnClickListener listener) {

        builder.setNegativeButton(textId, listener);
        return this;
    }

    public MDDialog customView(View view) {
        builder.setView(view);
        return this;
    }

    public MDDialog customView(int layoutResId) {
        builder.setView(layoutResId);
        return this;
    }

    public MDDialog cancelEnable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Creates and shows the dialog at once. The builder is kept, so calling build() again shows
     * another dialog with the same settings.
     */
    public MDDialog build() {
        builder.create().show();
        return this;
    }

    /**
     * The JVM initialises this nested class only when INSTANCE is first read, which gives
     * thread-safe lazy creation without locking.
     */
    private static final class DialogHolder {
        private static final MDDialog INSTANCE = new MDDialog();
    }
}
