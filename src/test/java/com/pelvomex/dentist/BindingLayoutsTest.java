/*
 * Finds the binding classes compiled into class directories of the listed packages and keeps those
 * that implement ViewBinding. It calls each one's static inflate by reflection against a fresh
 * FrameLayout parent. Failures are gathered as text rather than thrown, so one run reports every
 * broken layout at once, and a single assertion at the end fails with the whole list.
 */
package com.pelvomex.dentist;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates every ViewBinding class of the app's databinding packages through its own static
 * inflate, inside an activity with the app theme, and lists each one whose layout lacks a view,
 * has one of the wrong type, or does not inflate.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Only classes compiled into directories under these package paths are found; a package that
     * has no class directory adds nothing.
     */
    private static final String[] PACKAGES = {
            "com.dorrerio.androidframe.baselibrary.databinding",
            "com.pelvomex.dentist.databinding",
            "com.pelvomex.moduleshop.databinding",
            "com.pelvomex.vtk.databinding",
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater comes from a created activity rather than from the application, so theme
        // attributes that layouts refer to can resolve.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        TreeSet<String> classes = bindingClasses();
        for (String name : classes) {
            Class<?> cls = Class.forName(name);
            // Classes whose names end in Binding but that are not bindings are skipped here, yet
            // they still count in the total the final message reports.
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            try {
                ViewBinding binding;
                // A new parent for each class keeps one layout's views out of the next. With
                // attachToParent false, the parent only supplies layout params.
                FrameLayout parent = new FrameLayout(activity);
                try {
                    // getMethod throws NoSuchMethodException when the class has only the
                    // two-argument form, which sends control to the catch below.
                    Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout: inflated into a parent, which becomes the root
                    Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) m.invoke(null, inflater, parent);
                }
                if (binding.getRoot() == null) {
                    failures.add(cls.getSimpleName() + ": null root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw. The loop descends to the deepest cause,
                // stopping at a cause that refers to itself, so the report names the underlying
                // error rather than the wrapper.
                Throwable c = e.getCause();
                while (c.getCause() != null && c.getCause() != c) {
                    c = c.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + c);
            }
        }
        // This is checked after the loop so that an empty scan fails with its own message instead
        // of passing with zero failures.
        assertTrue("no binding classes found", !classes.isEmpty());
        assertTrue(failures.size() + " of " + classes.size() + " bindings fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** Binding classes present in the class directories of the databinding packages. */
    private static TreeSet<String> bindingClasses() throws Exception {
        // A sorted set gives a stable report order and collapses a name found under more than one
        // classpath root.
        TreeSet<String> out = new TreeSet<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Entries inside jars come as jar: URLs and cannot be listed as directories, so
                // only file: roots are read.
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                String[] files = new File(url.toURI()).list();
                if (files == null) {
                    continue;
                }
                for (String f : files) {
                    // Names containing $ are nested or synthetic classes. Cutting the
                    // six-character .class suffix turns FooBinding.class into pkg + ".FooBinding".
                    if (f.endsWith("Binding.class") && !f.contains("$")) {
                        out.add(pkg + "." + f.substring(0, f.length() - ".class".length()));
                    }
                }
            }
        }
        return out;
    }
}
