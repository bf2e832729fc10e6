package com.meldero.callrecorder.enterprice.tools;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * An app log file, one instance per file name, in the app's temporary directory.
 */
public class CGLog {

    private static final Map<String, CGLog> instances = new HashMap<String, CGLog>();

    private final File file;

    private CGLog(String fileName) {
        file = new File(System.getProperty("java.io.tmpdir"), fileName);
    }

    public static synchronized CGLog getInstance(String fileName) {
        CGLog log = instances.get(fileName);
        if (log == null) {
            log = new CGLog(fileName);
            instances.put(fileName, log);
        }
        return log;
    }

    /**
     * Writes msg as one line, after the existing lines when append is true, else in place of them.
     */
    public synchronized void logMessage(String msg, boolean append) {
        try {
            FileWriter writer = new FileWriter(file, append);
            writer.write(System.currentTimeMillis() + " " + msg + "\n");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
