/*
 * Finds views by what a user sees (a text, a hint, a label or a drawable resource) and acts on
 * them. all() walks the tree depth first and keeps views that are visible, have a size and match.
 * find() takes the first such view and fails with the screen's texts listed. click() climbs to a
 * clickable ancestor, scrolls the view into sight if needed, clicks and runs the main looper.
 * Inputs are found by their hint or by a label that shares a parent with an EditText, and search()
 * presses the keyboard's action key through the input's own InputConnection.
 */
package com.pelvomex.dentist.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/**
 * What a user sees on a screen, and taps or types into by what it shows: a word, a hint or a picture.
 * A view counts as shown when it and its parents are visible and it has a size; one below the fold is
 * scrolled to first, as a user would.
 */
public final class Screen {
    private Screen() {
    }

    /** Taps the word: the nearest clickable view that holds the shown text (itself or a parent). */
    public static void tap(View root, String word) {
        // contentEquals compares the whole text, so a word that is only part of a longer text does
        // not match.
        click(find(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText()), "word " + word));
    }

    /**
     * Taps the picture made from the drawable resource res (an ImageView's src, a view's background, or
     * the picture a text control shows beside its word).
     */
    public static void tapPicture(View root, int res) {
        // && binds tighter than ||, so the three alternatives are an ImageView's src, any view's
        // background, or a TextView's compound drawables.
        click(find(root, v -> v instanceof ImageView && from(((ImageView) v).getDrawable(), res)
                || from(v.getBackground(), res)
                || v instanceof TextView && Arrays.stream(((TextView) v).getCompoundDrawables()).anyMatch(d -> from(d, res)),
                "picture " + res));
    }

    /** Taps word in the form row whose label ends with label (e.g. the row's 选择). */
    public static void tapInRow(View root, String label, String word) {
        // The first text ending with label names the row, and the word is then searched only under
        // that text's parent, so the same word in another row is not tapped.
        View name = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(label), "row " + label);
        tap((View) name.getParent(), word);
    }

    /** Types text into the input that shows hint, or that stands in the same row as the label word. */
    public static void type(View root, String hintOrLabel, String text) {
        // setText replaces the content directly, with no focus change or key events.
        input(root, hintOrLabel).setText(text);
    }

    /**
     * Types text into the input that shows hint (or stands by the label) and presses the keyboard's action key as a
     * keyboard does: the action a one-line input asks for (e.g. search), else the key types a line break.
     */
    public static void search(View root, String hintOrLabel, String text) {
        EditText input = input(root, hintOrLabel);
        // the screen in front holds the window's focus, as on a device (Robolectric's setup gives it none),
        // so the keyboard's keys reach the input
        ((ShadowViewRootImpl) Shadow.extract(input.getViewRootImpl())).callWindowFocusChanged(true);
        input.requestFocus();
        input.setText(text);
        // onCreateInputConnection fills asked with the input's imeOptions and inputType, which
        // decide what the action key does.
        EditorInfo asked = new EditorInfo();
        InputConnection keyboard = input.onCreateInputConnection(asked);
        // For example, imeOptions actionSearch gives IME_ACTION_SEARCH (3), which is above
        // IME_ACTION_NONE (1), so performEditorAction(3) is sent; an unspecified action (0) or a
        // multi-line input gets "\n" committed instead.
        int action = asked.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((asked.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0 && action > EditorInfo.IME_ACTION_NONE) {
            keyboard.performEditorAction(action);
        } else {
            keyboard.commitText("\n", 1);
        }
        CoreBackend.idle();
    }

    private static EditText input(View root, String hintOrLabel) {
        // The hint test and the label test are joined by ||, so either way of naming the input
        // matches, and the first match in tree order wins.
        View found = find(root, v -> v instanceof EditText && ((EditText) v).getHint() != null
                && hintOrLabel.contentEquals(((EditText) v).getHint()) || isLabelOfInput(v, hintOrLabel), "input " + hintOrLabel);
        // When a label matched, the input is the first EditText under the label's parent.
        return found instanceof EditText ? (EditText) found : firstInput((ViewGroup) found.getParent());
    }

    /** Whether the word is shown anywhere under root. */
    public static boolean shows(View root, String word) {
        return !all(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText())).isEmpty();
    }

    /** Where the word is in sight on the screen (its seen part, window coordinates), or null when it is not. */
    public static Rect onScreen(View root, String word) {
        for (View shown : all(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText()))) {
            Rect seen = new Rect();
            // getGlobalVisibleRect is false when no part of the view lies inside the window; the
            // first matching text with a seen part is returned.
            if (shown.getGlobalVisibleRect(seen)) {
                return seen;
            }
        }
        return null;
    }

    /** Every shown view under root that matches, in layout order. */
    public static List<View> all(View root, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        collect(root, match, out);
        return out;
    }

    private static View find(View root, Predicate<View> match, String what) {
        List<View> found = all(root, match);
        if (found.isEmpty()) {
            // The failure lists every text under root, to show what the screen held instead.
            throw new AssertionError("no " + what + " shown; the screen shows " + CoreBackend.texts(root));
        }
        return found.get(0);
    }

    private static void collect(View view, Predicate<View> match, List<View> out) {
        // An invisible or gone view is skipped with its whole subtree, which is how the parents'
        // visibility counts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with zero width or height is not kept, but its children are still searched.
        if (match.test(view) && view.getWidth() > 0 && view.getHeight() > 0) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, out);
            }
        }
    }

    private static void click(View shown) {
        View target = shown;
        // The climb stops at the top view, whose parent is not a View, and the check below fails
        // if nothing on the way was clickable.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            throw new AssertionError(shown + " is shown but nothing around it can be tapped");
        }
        Rect onScreen = new Rect();
        // The visibility check uses the shown view, not the clickable ancestor, so a large parent
        // in sight does not hide a child that is scrolled away.
        if (!shown.getGlobalVisibleRect(onScreen)) {
            // below the fold: scroll to it
            shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            CoreBackend.idle();
            if (!shown.getGlobalVisibleRect(onScreen)) {
                throw new AssertionError(shown + " is off screen and cannot be scrolled to");
            }
        }
        target.performClick();
        CoreBackend.idle();
    }

    private static boolean from(Drawable drawable, int res) {
        // Robolectric's drawable shadow gives the resource the drawable was loaded from, so only
        // drawables loaded from a resource can match, and a null drawable never does.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() == res;
    }

    private static boolean isLabelOfInput(View view, String label) {
        // EditTexts are excluded so that an input's own text is not taken for a label, and the
        // label's parent must hold an input.
        return view instanceof TextView && !(view instanceof EditText) && label.contentEquals(((TextView) view).getText())
                && view.getParent() instanceof ViewGroup && firstInput((ViewGroup) view.getParent()) != null;
    }

    private static EditText firstInput(ViewGroup group) {
        // Depth-first in child order; the first EditText found is returned, or null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText inner = firstInput((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Picks a photo (a new file holding content) in the picture chooser that screen started, as a user does; returns it. */
    public static File pickPhoto(Activity screen, Intent chooser, String content) throws IOException {
        // The file holds content as UTF-8 bytes, so a test can recognize it by that content.
        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), content.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The path and the compress path both name the file, so the screen gets this file
        // whichever one it reads.
        media.setCompressPath(picture.getPath());
        // The result reaches screen's onActivityResult as RESULT_OK with PictureSelector's result
        // extras; chooser must be the intent screen started, so that the request code matches.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return picture;
    }
}
