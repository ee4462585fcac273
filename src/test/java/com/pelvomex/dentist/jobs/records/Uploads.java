/*
 * Resets the app's upload singleton between tests and points new uploads at a test server through
 * a system property.
 */
package com.pelvomex.dentist.jobs.records;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;

import java.lang.reflect.Field;

/** The object store of a test: the backend stand-in, with the app's uploader started afresh. */
final class Uploads {
    private Uploads() {
    }

    /** Points uploads at server; the uploader is a process-wide singleton keeping its token (and the
     * endpoint it was made with) for 10 minutes, so the one of an earlier test is dropped. */
    static void pointAt(BackendServer server) throws ReflectiveOperationException {
        // Dropping the instance first makes the next upload build a fresh one that reads the new
        // endpoint property.
        drop();
        System.setProperty(OSSUploader.ENDPOINT_PROPERTY, server.getUrl());
    }

    static void clear() throws ReflectiveOperationException {
        drop();
        System.clearProperty(OSSUploader.ENDPOINT_PROPERTY);
    }

    private static void drop() throws ReflectiveOperationException {
        // Clears the private static sInstance by reflection; a missing field surfaces to the
        // caller as ReflectiveOperationException.
        Field uploader = OSSUploader.class.getDeclaredField("sInstance");
        uploader.setAccessible(true);
        uploader.set(null, null);
    }
}
